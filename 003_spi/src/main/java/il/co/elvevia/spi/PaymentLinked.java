package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum PaymentLinked
{
    ToNone(0), ToCPI(1), ToDollar(2);

    public final int val;

    private PaymentLinked(final int val)
    {
        this.val = val;
    }

    static Map<Integer, PaymentLinked> map = new HashMap<Integer, PaymentLinked>();

    static
    {
        for (PaymentLinked legEnum : PaymentLinked.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    /**
     * Only 0, 1 and 2 resolve, with ToNone as code 0; any other code returns null.
     */
    public static PaymentLinked getByCode(final int val)
    {
        return map.get(val);
    }
}
