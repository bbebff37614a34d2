/*
 * A single report kind with code 1; getByCode(1) returns it, and any other code returns null
 * because the map holds only that entry.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CibusReportType {
	CibusReportType_Companies(0x0001);

	final public int val;
	static Map<Integer, CibusReportType> map;
	static
	{
	    map = new HashMap<Integer, CibusReportType>();
	    for(CibusReportType v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private CibusReportType(int val)
    {
        this.val = val;
    }

    public static CibusReportType getByCode(int val) { return map.get(val); }
}
