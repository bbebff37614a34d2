package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum VirtualReason
{
    /**
     * Swipe type transaction
     */
    SwipeData(1),

    /**
     * Getting balance
     */
    Balance(2),

    /**
     * Canceling a registered transaction
     */
    CancelRegisteredTransaction(3),

    /**
     * Canceling a pre-authorization
     */
    CancelPreAuthorization(4),

    /**
     * Generating a standing order
     */
    GenerateStandingOrder(5),

    /**
     * Transaction retrieval
     */
    RetreiveTransaction(6);
        


    public  final  int val;
    VirtualReason(int val) { this.val = val; }
    static Map<Integer, VirtualReason> map = new HashMap<Integer, VirtualReason>();
    static {
        // Each val must be unique, since a repeated code would replace the earlier constant in the
        // map.
        for (VirtualReason e : VirtualReason.values()) {
            map.put(e.val, e);
        }
    }
    /**
     * Returns null for any code outside 1 to 6, so callers must check the result before use.
     */
    public static VirtualReason getByCode(int i) {
        return map.get(i);
    }
}
