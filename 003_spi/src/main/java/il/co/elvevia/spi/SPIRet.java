package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * Result codes that native calls return and getByCode maps back. Zero is success and every failure
 * is negative; -100 is out of sequence and comes from Service.AddPinpad in Java.
 */
public enum SPIRet{

    /**
     * Operation success.
     */
     SPI_SUCCESS (0),

    /**
     * the asynch  operation was already in progress.
     */
    SPI_ALREADY_EXIST (-1),

    /**
     * the operation was failed for any other reason
     */
    SPI_FAIL (-2),

    /**
     * Invalid operation.
     */
    SPI_INVALID (-3),

    /**
     * Event handler was not set
     */
    SPI_MISSING_EVENT_HANDLER (-4),

    /**
     * The method was not supported for service
     */
    SPI_NOT_SUPPORTED (-5),

    /**
     * The operation was aborted by the user.
     */
    SPI_ABORTED (-6),

    /**
     * Illegal PinPadId
     */
    SPI_RESERVED_ID (-100),

    /**
     * Connection error
     */
    SPI_CONNECTION_ERR (-7),

    /**
     * Timeout
     */
    SPI_TIME_OUT (-8),

    /**
     * SPI dll was not initialized.<br/>
     * SPI::init was not called.<br>
     * call SPI::init and perform the operation again.<br>
     */
    SPI_NO_INIT (-999);

    public final int val;

    static Map<Integer, SPIRet> map = new HashMap<Integer, SPIRet>();

    static {
        // Each val must stay unique, or getByCode would return the later constant for a shared
        // code.
        for (SPIRet legEnum : SPIRet.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
    SPIRet(int i){val = i;}

    public static SPIRet getByCode(int code) {
        // Returns null for any code without a constant, so callers comparing against SPI_SUCCESS
        // should expect null too.
        return map.get(code);
    }
};
