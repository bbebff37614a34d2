/*
 * Report kinds X and Z with codes 0 and 1. Report's constructor passes val to native code, and
 * getByCode maps back, returning null for any other code.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ReportType
{
    X(0), Z(1);

    public final int val;

    private ReportType(final int val)
    {
        this.val = val;
    }

    static Map<Integer, ReportType> map = new HashMap<Integer, ReportType>();

    static
    {
        for (ReportType legEnum : ReportType.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static ReportType getByCode(final int val)
    {
        return map.get(val);
    }
}
