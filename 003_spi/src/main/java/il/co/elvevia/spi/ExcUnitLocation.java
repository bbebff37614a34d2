/*
 * Location codes that Config.GetEUL converts through getByCode. The codes are 0, 1, 2 and 99, so
 * any other integer maps to null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ExcUnitLocation
{
    SPIEXCUNIT_THISINT(0), SPIEXCUNIT_IPINT(1), SPIEXCUNIT_SERIALINT(2), SPIEXCUNIT_NONE(99);

    public final int val;

    private ExcUnitLocation(final int val)
    {
        this.val = val;
    }

    static Map<Integer, ExcUnitLocation> map = new HashMap<Integer, ExcUnitLocation>();

    static
    {
        for (ExcUnitLocation legEnum : ExcUnitLocation.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static ExcUnitLocation getByCode(final int val)
    {
        return map.get(val);
    }
}
