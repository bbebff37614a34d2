/*
 * Status codes 0 to 10 in declaration order, so each constant's code equals its ordinal. A static
 * table converts an integer code back to its constant.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ExtendedEMVStatus
{
    EMVStatus_Idle(0), 
    EMVStatus_Processing(1), 
    EMVStatus_WaitForCard(2), 
    EMVStatus_ReadingCard(3), 
    EMVStatus_ApplicationSelection(4), 
    EMVStatus_Loyalty(5),
    EMVStatus_PinCode(6), 
    EMVStatus_FirstCardDecision(7), 
    EMVStatus_WaitProcessorApproval(8), 
    EMVStatus_FinalCardDecision(9), 
    EMVStatus_Completed(10);

    public final int val;

    private ExtendedEMVStatus(final int val)
    {
        this.val = val;
    }

    static Map<Integer, ExtendedEMVStatus> map = new HashMap<Integer, ExtendedEMVStatus>();

    static
    {
        for (ExtendedEMVStatus legEnum : ExtendedEMVStatus.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    /**
     * Returns null for codes outside 0 to 10, for example 11, so callers that switch on the result
     * must handle null.
     */
    public static ExtendedEMVStatus getByCode(final int val)
    {
        return map.get(val);
    }
}
