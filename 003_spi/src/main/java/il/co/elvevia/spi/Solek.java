/*
 * Links each solek to its integer code (1, 2 and 6). The codes are not consecutive, so lookup goes
 * through a map built when the class loads.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum Solek {

    /**
     * Isracard solek
     */
    Solek_Isracard    (1),

    /**
     * Cal solek
     */
    Solek_Cal        (2),

    /**
     * Leumi-Card solek
     */
    Solek_LeumiCard        (6);

    public final int val;
    Solek(int i){val = i;}

    static Map<Integer, Solek> map = new HashMap<Integer, Solek>();

    static {
        for (Solek legEnum : Solek.values()) {
            map.put(legEnum.val, legEnum);
        }
    }

    public static Solek getByCode(int code) {
        // Codes 3, 4, 5 and any other unlisted code return null.
        return map.get(code);
    }
}
