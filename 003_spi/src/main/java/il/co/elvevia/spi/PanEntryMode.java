/*
 * Sparse PAN entry mode codes from 0 to 99 with gaps; getByCode reverses them through a static
 * table.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum PanEntryMode
{
    PEM_Magnetic(0), 
    PEM_Magnetic_Contactless(4), 
    PEM_EMV_Contactless(5), 
    PEM_Mobile_Magnetic_Contactless(6), 
    PEM_EMV_Mobile_Contactless(7), 
    PEM_PhoneNumber(10), 
    PEM_RFU(11), 
    PEM_EMV_Contact(40), 
    PEM_Phone(50), 
    PEM_Signeture_Only(51), 
    PEM_Internet(52), 
    PEM_Fallback(80), 
    PEM_Empty_Candidate_List(81), 
    PEM_Empty(99);

    public final int val;

    private PanEntryMode(final int val)
    {
        this.val = val;
    }

    static Map<Integer, PanEntryMode> map = new HashMap<Integer, PanEntryMode>();

    static
    {
        for (PanEntryMode legEnum : PanEntryMode.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    /**
     * Example: getByCode(40) gives PEM_EMV_Contact, while getByCode(1) gives null, because codes 1
     * to 3, 8, 9 and many others have no constant.
     */
    public static PanEntryMode getByCode(final int val)
    {
        return map.get(val);
    }
}
