/*
 * Maps service codes 0 to 6 to constants; for example, getByCode(4) returns NayaxEngineService.
 * Codes outside that range find no entry in the map and return null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ServiceID {
    ASHRAIT(0),    DEBIT(1), TRANSPORTATION(2), NayaxVendService(3), NayaxEngineService(4), CibusService(5), MultipassService(6);
    public final int val;

    private ServiceID(final int val){
        this.val = val;
    }
    
	final static Map<Integer,ServiceID> map = new HashMap<Integer,ServiceID>();
	
	static {
		for (ServiceID e : ServiceID.values()) {
	    map.put(e.val, e);
		}
	}
   
	public static ServiceID getByCode(int code) {
	  return map.get(code);
	}
}
