/*
 * Base result that holds a native integer return code converted to an SPIRet.
 */
package il.co.elvevia.spi;

public class Ret
{
	public final SPIRet ret;
	
    public Ret(int ret)
	{
		this.ret = SPIRet.getByCode(ret);
	}
}
