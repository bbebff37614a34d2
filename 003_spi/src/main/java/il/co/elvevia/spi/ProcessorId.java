/*
 * Processor codes 1 and 2. Config.SetProcessorID passes val to native code, and getByCode converts
 * an integer back, returning null for 0 or 3.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ProcessorId
{
    ABS(1), Pelecard(2);

    public final int val;

    private ProcessorId(final int val)
    {
        this.val = val;
    }

    static Map<Integer, ProcessorId> map = new HashMap<Integer, ProcessorId>();

    static
    {
        for (ProcessorId legEnum : ProcessorId.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static ProcessorId getByCode(final int val)
    {
        return map.get(val);
    }

}
