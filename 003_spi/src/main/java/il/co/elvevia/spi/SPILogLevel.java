package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * Levels run from 0 to 7, with lower numbers more severe. SetLogLevel sends val straight to native
 * code, so these numbers must match what native code expects.
 */
public enum SPILogLevel {

    /**
     * SPILog_Emergency      = 0, - system is unusable
     */
    SPILog_Emergency    (0),
    /**
     * SPILog_Alert          = 1, - action must be taken immediately
     */
    SPILog_Alert        (1),
    /**
     * SPILog_Critical       = 2, - critical conditions
     */
    SPILog_Critical     (2),
    /**
     * SPILog_Error          = 3, - error conditions
     */
    SPILog_Error        (3),
    /**
     * SPILog_Warning        = 4, - warning conditions
     */
    SPILog_Warning      (4),
    /*SPILog_Notice         = 5, - normal but significant condition */
    SPILog_Notice       (5),
    /**
     *SPILog_Info           = 6, - informational  i.e., when entering or exiting a function or changing transaction status
     */
    SPILog_Info         (6),
    /**
     * SPILog_Debug          = 7 - debug-level messages
     */
    SPILog_Debug        (7);

    public final int val;
    SPILogLevel(int i){val = i;}

    static Map<Integer, SPILogLevel> map = new HashMap<Integer, SPILogLevel>();

    static {
        // Each val must stay unique, or a later constant replaces an earlier one in the map.
        for (SPILogLevel legEnum : SPILogLevel.values()) {
            map.put(legEnum.val, legEnum);
        }
    }

    public static SPILogLevel getByCode(int code) {
        // Returns null for codes outside 0 to 7.
        return map.get(code);
    }
};
