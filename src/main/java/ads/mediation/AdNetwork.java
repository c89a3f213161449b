/*
 * Lists three ad network constants: ADMOB, UPSIGHT and STARTAPP.
 */
package ads.mediation;

public enum AdNetwork {
	ADMOB,UPSIGHT,STARTAPP;
}
