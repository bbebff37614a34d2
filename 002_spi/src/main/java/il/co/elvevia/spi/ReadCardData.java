/*
 * Wraps a native card-read request. The constructor creates it and keeps its handle in _this.
 * Configuration calls (timeout, non-cancelable, display lines, Mifare properties) and a read call
 * (ReadMsr or ReadMifare) act on it, and getters return what was read. GetReadCardEntry returns
 * the raw entry code, which ReadCardEntry.getByCode turns into MSR for 0 or MIFARE for 1.
 */
package il.co.elvevia.spi;

import java.util.ArrayList;

public class ReadCardData implements IDestroyable {

	private native long Internal_Create();
	private native void Internal_Destroy(long readCardDataId);
	private native void Internal_ReadMsr(long readCardDataId);
	private native void Internal_ReadMifare(long readCardDataId);
	private native void Internal_SetTimeout(long readCardDataId,int timeout);
	private native void Internal_SetNonCancelable(long readCardDataId);
	private native void Internal_SetDisplayMessage(long readCardDataId, ArrayList<String> displayMessage);
	private native void Internal_AddMifareProperty(long readCardDataId, String name,String value);
	private native int Internal_GetReadCardEntry(long readCardDataId);
	private native String Internal_GetTrack2(long readCardDataId);
	private native String Internal_GetCardId(long readCardDataId);
	private native String Internal_GetFileData(long readCardDataId);

    /**
     * Native handle returned by Internal_Create. Every native call in this class receives it, and
     * GetThis hands it to other classes in the package.
     */
    private long _this;


	public ReadCardData(){
        _this = Internal_Create();
	}

    long GetThis(){
        return _this;
    }

	@Override
	public void Destroy() {

        Internal_Destroy(_this);
	}

    public void ReadMsr(){
        Internal_ReadMsr(_this);
    }

    public void ReadMifare(){
        Internal_ReadMifare(_this);
    }

    public void SetTimeout(int timeout){
        Internal_SetTimeout(_this, timeout);
    }

    public void SetNonCancelable(){
        Internal_SetNonCancelable(_this);
    }

    /**
     * Passes the list object to native code as is, without copying it in Java.
     */
    public void SetDisplayMessage(ArrayList<String> displayMessage){
        Internal_SetDisplayMessage(_this, displayMessage);
    }

    public void AddMifareProperty(String name, String value){
        Internal_AddMifareProperty(_this, name, value);

    }

    public int GetReadCardEntry(){
        return Internal_GetReadCardEntry(_this);
    }

    public String GetTrack2(){
        return Internal_GetTrack2(_this);
    }

    public String GetCardId(){
        return Internal_GetCardId(_this);
    }

    public String GetFileData(){
        return Internal_GetFileData(_this);
    }



}
