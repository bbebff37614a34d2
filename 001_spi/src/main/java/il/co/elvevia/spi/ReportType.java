/*
 * Lists the kinds of report with the int codes that Report passes to native creation. A static map
 * lets getByCode turn a code back into its constant.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ReportType {
	X(0),
	Z(1),
	ACCM_REPORT(2),
	PARAM_REPORT(3),
	QUERY_TRANSACTIONS_REPORT(4),     // Get information on transactions.
	QUERY_REPORTS_REPORT(5),          // Query for available reports.
	MINI_SETTLEMENT_REPORT(6);        // Minimal settlement report.

	public final int val;
	ReportType(int val)
	{
		this.val = val;
	}

	static Map<Integer, ReportType> map = new HashMap<Integer,ReportType>();

	/**
	 * Runs after all constants exist, indexing each one by val.
	 */
	static
	{
		for (ReportType ft : ReportType.values())
		{
			map.put(ft.val, ft);
		}
	}

	/**
	 * Returns null for a code with no constant, for example 7.
	 */
	public static ReportType getByCode(int code)
	{
		return map.get(code);
	}
}
