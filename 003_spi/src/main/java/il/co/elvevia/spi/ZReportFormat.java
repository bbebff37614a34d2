/*
 * Each Z-report format carries an integer code, and a static table built from values() lets
 * getByCode turn a code back into its format.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ZReportFormat
{

        ZReport_Narrow(0),
        ZReport_Medium(1),
        ZReport_Wide(2),
        ZReport_XML(3);

    public  final  int val;
    ZReportFormat(int val) { this.val = val; }
    static Map<Integer, ZReportFormat> map = new HashMap<Integer, ZReportFormat>();
    static {
        for (ZReportFormat e : ZReportFormat.values()) {
            map.put(e.val, e);
        }
    }
    /**
     * Returns null for any code outside 0 to 3.
     */
    public static ZReportFormat getByCode(int i) {
        return map.get(i);
    }
}
