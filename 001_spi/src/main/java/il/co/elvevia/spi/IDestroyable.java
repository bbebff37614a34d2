/*
 * Implemented by the transaction classes that free their native object in Destroy.
 */
package il.co.elvevia.spi;

public interface IDestroyable 
{
	void Destroy ();
}
