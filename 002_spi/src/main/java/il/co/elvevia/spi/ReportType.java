/*
 * Maps report-type codes to constants. Codes run from 0 to 7, with BASE at 99, so getByCode(99)
 * returns BASE while getByCode(8) returns null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ReportType {
     X(0), Z(1), ACCM_REPORT(2), PARAM_REPORT(3),QUERY_TRANSACTIONS_REPORT(4),
     QUERY_REPORTS_REPORT(5), MINI_SETTLEMENT_REPORT(6),QUERY_PRE_AUTH_TRANSACTIONS_REPORT(7),BASE(99);
     public final int val;

     private ReportType(final int val){
         this.val = val;
     }
     
 	final static Map<Integer,ReportType> map = new HashMap<Integer,ReportType>();
 	
 	static {
 		for (ReportType e : ReportType.values()) {
 	    map.put(e.val, e);
 		}
 	}
    
 	public static ReportType getByCode(int code) {
 	  return map.get(code);
 	}

 }
