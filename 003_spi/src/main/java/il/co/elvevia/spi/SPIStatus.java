package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * Zero and positive values mean the service is ready, either standalone or online; negative values
 * mean it is not.
 */
public enum SPIStatus {

    /**
     * the service  is working in standalone mode.
     */
    SPI_READY (0),

    /**
     * the service is connected to the transaction provider.
     */
    SPI_READY_ONLINE (1),

    /**
     * The service was not established. Call Init before using function of the version class.
     */
    SPI_NOT_ESTABLISHED (-1),

    /**
     * service is initialized and is not ready.<br>
     * Internal error.
     */
    SPI_NOT_READY (-2),

    /**
     * service is not ready.<br>
     * Fatal SPI error.<br>
     * The value of the error (index, errInfo) is service dependent.<br>
     *
     */
    SPI_ERROR (-3);

    public final int val;
    SPIStatus(int i){val = i;}

    static Map<Integer, SPIStatus> map = new HashMap<Integer, SPIStatus>();

    static {
        // Each val must stay unique, or a later constant replaces an earlier one in the map.
        for (SPIStatus legEnum : SPIStatus.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
    public static SPIStatus getByCode(int code) {
        // Returns null for unknown codes such as -4 or 2.
        return map.get(code);
    }
};
