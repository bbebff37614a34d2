/*
 * Pairs each credit-terms option with its integer code. The codes are not contiguous (1, 2, 3, 6,
 * 8), so getByCode(4) finds no entry and returns null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CreditTerms
{
    CT_Regular(1), CT_IsracreditVisaMaofVisa30(2), CT_Immidiate(3), CT_CreditFixed(6), CT_Payments(8);

    public final int val;

    private CreditTerms(final int val)
    {
        this.val = val;
    }

    static Map<Integer, CreditTerms> map = new HashMap<Integer, CreditTerms>();

    static
    {
        for (CreditTerms legEnum : CreditTerms.values())
        {
            map.put(legEnum.val, legEnum);
        }
    }

    public static CreditTerms getByCode(final int val)
    {
        return map.get(val);
    }
}
