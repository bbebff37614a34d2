/*
 * Pairs each ECI option with a code from 1 to 3 and converts back through a table built at class
 * load; getByCode(0) returns null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ECI
{
    ECI_InternetNoSign(1), ECI_InternetManpikNotRegistered(2), ECI_InternetWithSign(3);

    public final int val;

    private ECI(final int val)
    {
        this.val = val;
    }

    static Map<Integer, ECI> map = new HashMap<Integer, ECI>();

    static
    {
        for (ECI legEnum : ECI.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static ECI getByCode(final int val)
    {
        return map.get(val);
    }
}
