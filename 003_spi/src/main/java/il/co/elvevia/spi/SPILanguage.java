/*
 * Maps the language choices to integer codes 1 and 2, and back again through a lookup table filled
 * once when the enum class loads.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum SPILanguage {

    /**
     * SPILanguage_Hebrew    = Hebrew
     */
    SPILanguage_Hebrew     (1),

    /**
     * SPILanguage_English   = English
     */
    SPILanguage_English     (2);

    public final int val;

    static Map<Integer, SPILanguage> map = new HashMap<Integer, SPILanguage>();

    static {
        for (SPILanguage legEnum : SPILanguage.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
    SPILanguage(int i){val = i;}

    public static SPILanguage getByCode(int code) {
        // Unknown codes, such as 0, return null.
        return map.get(code);
    }
}
