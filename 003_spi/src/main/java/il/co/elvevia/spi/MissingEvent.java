/*
 * Codes 0 to 3, each equal to the constant's ordinal, with None at 0. getByCode maps the integer
 * back and returns null for any other value.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum MissingEvent
{
    None(0), AuthorizationNumber(1), AVSDeatils(2), Unknown(3);

    public final int val;

    private MissingEvent(final int val)
    {
        this.val = val;
    }

    static Map<Integer, MissingEvent> map = new HashMap<Integer, MissingEvent>();

    static
    {
        for (MissingEvent legEnum : MissingEvent.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static MissingEvent getByCode(final int val)
    {
        return map.get(val);
    }
}
