/*
 * Codes 0 to 8 for the Mutag constants, one per constant in declaration order, converted back by
 * getByCode from a table built at class load. Code 9 or any negative value gives null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum Mutag
{
    Mutag_PL(0), Mutag_Mastercard(1), Mutag_Visa(2), Mutag_Diners(3), Mutag_Amex(4), Mutag_Isracard(5), Mutag_JCB(6), Mutag_Discover(
            7), Mutag_Maestro(8);

    public final int val;

    private Mutag(final int val)
    {
        this.val = val;
    }

    static Map<Integer, Mutag> map = new HashMap<Integer, Mutag>();

    static
    {
        for (Mutag legEnum : Mutag.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static Mutag getByCode(final int val)
    {
        return map.get(val);
    }
}
