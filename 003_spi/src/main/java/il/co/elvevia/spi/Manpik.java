/*
 * Codes 0, 1, 2 and 6 name the Manpik constants. getByCode looks an integer up in a static table,
 * so 3 to 5 return null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum Manpik
{
    Manpik_Tourist(0), Manpik_Isracard(1), Manpik_CAL(2), Manpik_LeumiCard(6);

    public final int val;

    private Manpik(final int val)
    {
        this.val = val;
    }

    static Map<Integer, Manpik> map = new HashMap<Integer, Manpik>();

    static
    {
        for (Manpik legEnum : Manpik.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static Manpik getByCode(final int val)
    {
        return map.get(val);
    }
}
