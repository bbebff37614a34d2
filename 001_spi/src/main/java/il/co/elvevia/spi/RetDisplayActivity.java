/*
 * Holds an SPI return code, kept by Ret, together with the display output string.
 */
package il.co.elvevia.spi;

public class RetDisplayActivity extends Ret{

    public final String dataOutput;
    RetDisplayActivity(int spiRet, String dataOutput)
    {
        super(spiRet);
        this.dataOutput=dataOutput;
    }

}
