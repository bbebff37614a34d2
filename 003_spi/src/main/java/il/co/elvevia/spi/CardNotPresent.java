/*
 * Maps each card-not-present kind to a fixed integer code and back; getByCode looks the code up in
 * a table that is filled once, when the enum class loads.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CardNotPresent
{
    CNP_Signature(1), CNP_Phone(2), CNP_Internet(3);

    public final int val;

    private CardNotPresent(final int val)
    {
        this.val = val;
    }

    static Map<Integer, CardNotPresent> map = new HashMap<Integer, CardNotPresent>();

    static
    {
        for (CardNotPresent legEnum : CardNotPresent.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static CardNotPresent getByCode(final int val)
    {
        return map.get(val);
    }
}
