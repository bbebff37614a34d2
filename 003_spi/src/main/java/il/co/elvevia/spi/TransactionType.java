package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes are sparse (0 to 3, 6, 7, 11, 30, 53 and 55); getByCode returns null for the gaps, such as
 * 4, 8 or 12.
 */
public enum TransactionType {

    /**
     * Informative transaction.
     */
    TT_Informative (0),

    /**
     * Credit card transaction
     */
    TT_Regular (1),

    /**
     * Unload credit card transaction
     */
    TT_Unload (2),

    /**
     * A forced transaction.<br>
     * forced the transaction is based on receiving authorization number though an external communication channel.<br>
     * For example, dialup.<br>
     *
     */
    TT_Forced (3),

    /**
     * A cash-back transaction
     */
    TT_CashBack (6),

    /**
     * A credit card cash transaction
     */
    TT_Cash (7),

    /**
     * A credit card standing order transaction.<br>
     * In this transaction, the credit card authorization number may be supplied later.<br>
     * The client must repeat the call to doTransaction with the authorization passed as an argument.<br>
     *
     */
    TT_StandingOrder (11),

    /**
     * balance check transaction
     */
    TT_BalanceCheck (30),

    /**
     * only available through debitPostSolek
     */
    TT_Refund (53),

    /**
     * only available through debitPostSolek
     */
    TT_Charge (55);



    public final int val;
    static Map<Integer, TransactionType> map = new HashMap<Integer, TransactionType>();

    static {
        for (TransactionType legEnum : TransactionType.values()) {
            // Codes must stay unique, or a duplicate would replace the earlier constant in the
            // map.
            map.put(legEnum.val, legEnum);
        }
    }
    TransactionType(int i){val = i;}

    public static TransactionType getByCode(int code) {
        return map.get(code);
    }
};
