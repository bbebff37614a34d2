/*
 * Integer codes for each IPay option: 0 to 3, plus 99 for IPay_NoIpay. getByCode returns null for
 * codes 4 to 98.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum IPay {
    IPay_Money(0), IPay_Starts(1), IPay_Points(2), IPay_Club(3), IPay_NoIpay(99);

    public final int val;

    private IPay(final int val) {
        this.val = val;
    }

    static Map<Integer, IPay> map = new HashMap<Integer, IPay>();

    static {
        for (IPay legEnum : IPay.values()) {
            map.put(legEnum.val, legEnum);
        }
    }

    public static IPay getByCode(final int val) {
        return map.get(val);
    }
}
