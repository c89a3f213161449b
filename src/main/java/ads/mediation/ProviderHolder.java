/*
 * Holds a single StartAppAdProvider, built the first time ProviderHolder's field is used.
 */
package ads.mediation;

class ProviderHolder {
	static final StartAppAdProvider instance = new StartAppAdProvider();
}
