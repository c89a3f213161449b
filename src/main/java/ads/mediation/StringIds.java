/*
 * Integer constants under string names, grouped by name prefix but not in value order.
 */
package ads.mediation;

public final class StringIds {
    public static final int playhaven_public_api_server=0x7f050008;
    /**
     * Values don't follow name order. For example, subcontent is 0x7f05000c and event is
     * 0x7f05000f, so check each value rather than counting positions.
     */
    public static final int playhaven_request_content=0x7f05000b;
    public static final int playhaven_request_event=0x7f05000f; 
    public static final int playhaven_request_iap_tracking=0x7f05000d; 
    public static final int playhaven_request_open_v3=0x7f050009;
    public static final int playhaven_request_open_v4=0x7f05000a;
    public static final int playhaven_request_push=0x7f05000e;
    public static final int playhaven_request_subcontent=0x7f05000c;
    /**
     * From here on, each name repeats its own value, so only a search for its uses shows its role.
     */
    public static final int string7f050010=0x7f050010;
    public static final int string7f050011=0x7f050011;
    public static final int string7f050012=0x7f050012;
    public static final int string7f050013=0x7f050013;
    public static final int string7f050014=0x7f050014;
    public static final int string7f050015=0x7f050015;
    public static final int string7f050016=0x7f050016;
    public static final int string7f050017=0x7f050017;
    public static final int string7f050018=0x7f050018;
    public static final int string7f050019=0x7f050019;
    public static final int string7f05001a=0x7f05001a;
    public static final int string7f05001b=0x7f05001b;
    public static final int string7f05001c=0x7f05001c;
    public static final int string7f05001d=0x7f05001d;
    public static final int string7f05001e=0x7f05001e;
    public static final int string7f05001f=0x7f05001f;
    public static final int string7f050020=0x7f050020;
    public static final int string7f050021=0x7f050021;
    public static final int string7f050022=0x7f050022;
    public static final int string7f050023=0x7f050023;
    public static final int string7f050024=0x7f050024;
    public static final int string7f050025=0x7f050025;
    public static final int string7f050026=0x7f050026;
    public static final int string7f050027=0x7f050027;
    public static final int string7f050028=0x7f050028;
    public static final int string7f050029=0x7f050029;
    public static final int string7f05002a=0x7f05002a;
}
