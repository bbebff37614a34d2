/*
 * Wraps a native transaction object behind a long handle. A constructor creates the native object
 * and stores its handle through the inherited SetThis. Every other method passes GetThis() to its
 * matching native call, and Destroy releases the object. SetItemsQuantity, SetAsRefund and
 * SetCardData configure the native object, while WasSuccessful, GetTransasctionId, GetQRCodeData
 * and the other getters read results back from it.
 */
package il.co.elvevia.spi;

public class NayaxEngineTransaction extends EmvTransaction implements IDestroyable{

    /**
     * The two Create overloads differ only in whether a currency code is passed. The handle each
     * one returns is what every later native call uses to identify the object.
     */
    private native long Internal_Create(String vendorUid, long amount, int currency );
    private native long Internal_Create(String vendorUid, long amount);

    private native void Internal_Destroy(long nayaxEngineTransactionId);

    private native void Internal_SetItemsQuantity(long nayaxEngineTransactionId , int quantity) ;

    private native void Internal_SetAsRefund(long nayaxEngineTransactionId, String refundTransactionId);

    private native void Internal_SetCardData(long nayaxEngineTransactionId, String dataTrack1OrTrack2);

    private native String Internal_GetTransasctionId(long nayaxEngineTransactionId);

    private native String Internal_GetQRCodeData(long nayaxEngineTransactionId);

    private native boolean Internal_WasSuccessful(long nayaxEngineTransactionId);

    private native boolean Internal_TokenReceived(long nayaxEngineTransactionId);

    private native String Internal_GetFullName(long nayaxEngineTransactionId);

    private native String Internal_GetCurrencyCode(long nayaxEngineTransactionId);


    public NayaxEngineTransaction(String vendorUid, long amount, int currency){
        SetThis(Internal_Create( vendorUid,  amount, currency));
    }

    /**
     * No currency code is passed here, so the currency choice is left to the native side.
     */
    public NayaxEngineTransaction(String vendorUid, long amount){
        SetThis(Internal_Create( vendorUid,  amount));
    }

    /**
     * After this call the handle refers to a released object, so no other method should be called
     * on this instance.
     */
    @Override
    public void Destroy() {

        Internal_Destroy(GetThis());

    }

    public boolean WasSuccessful(){
        return Internal_WasSuccessful(GetThis());
    }



    public void SetItemsQuantity(int quantity){

         Internal_SetItemsQuantity(GetThis(), quantity);

    }

    public void SetAsRefund(String refundTransactionId){

        Internal_SetAsRefund(GetThis(), refundTransactionId);

    }

    public void SetCardData(String dataTrack1OrTrack2){

        Internal_SetCardData(GetThis(), dataTrack1OrTrack2);

    }

    public String GetTransasctionId(){
        return Internal_GetTransasctionId(GetThis());
    }

    public String GetQRCodeData(){
        return Internal_GetQRCodeData(GetThis());
    }

    public boolean TokenReceived(){
        return Internal_TokenReceived(GetThis());
    }

    public String GetFullName(){
        return Internal_GetFullName(GetThis());
    }

    public String GetCurrencyCode(){
        return Internal_GetCurrencyCode(GetThis());
    }



}
