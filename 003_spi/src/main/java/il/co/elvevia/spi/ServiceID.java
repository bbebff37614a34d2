package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * SPI.AddService sends val to native code as the service id.
 */
public enum ServiceID {

    /**
     * The debit service working against Modularity transaction and end of day providers.
     * <br>
     */
    ASHRAIT               (0),
	
	/**
     * The debit service working with Modularity End Of Day provider.
     * <br>
     */
    DEBIT               (1),

    /**
     * Reserved for future.
     */
    TRANSPORTATION        (2);

    public final int val;
    static Map<Integer, ServiceID> map = new HashMap<Integer, ServiceID>();

    ServiceID(int inIndex) {
        this.val = inIndex;
    }

    static {
        // Each val must stay unique, or a later constant replaces an earlier one in the map.
        for (ServiceID legEnum : ServiceID.values()) {
            map.put(legEnum.val, legEnum);
        }
    }

    public static ServiceID getByCode(int code) {
        // Returns null for codes other than 0, 1 or 2.
        return map.get(code);
    }
}
