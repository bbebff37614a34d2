package il.co.elvevia.spi;

import java.util.ArrayList;

/**
 * Java side of one native service object created by SPI.AddService. A native result code with no
 * SPIRet constant comes back from these methods as null. On the device selected by the device
 * system property, pinpad id 0 is redirected to a reserved internal pinpad id.
 */
public class Service {
	// C++ object reference. Not modifiable
	private long handle;

	// Reserved PinPad ID for PAX terminal
	private static short reservedInternalPinpadId = 555;

	/*
	* ******************************************
	* Private native functions in C++
	* ******************************************
	*/
	private native int Internal_Init(long handle, String propertiesFile);
	private native int Internal_DoEstablishment(long handle, String vendorUID);
	private native int Internal_AbortDoEstablishment(long handle);
	private native int Internal_AddPinpad(long handle,
										  short pinpadID,
										  long pinpadConfigPointer,
										  int protocol,
										  boolean forSignature);
	private native int Internal_StartTransaction(long handle, long transactionPointer);
	private native RetTransactionStatus Internal_PollTransaction(long handle, long transactionPointer);
	private native int Internal_CloseTransaction(long handle, long transactionPointer);
	private native int Internal_DoTransaction(long handle, long transactionPointer);
	private native int Internal_DoTransactionPhase1(long handle, long transactionPointer);
	private native int Internal_DoTransactionPhase2(long handle, long transactionPointer);
	private native int Internal_AbortTransaction(long handle, long transactionPointer);
	private native int Internal_RetrieveTransaction(long handle, long transactionPointer, String vendorUID);
	private native int Internal_StartEndOfDay(long handle, long reportPointer);
	private native RetEndOfDayStatus Internal_PollEndOfDay(long handle, long reportPointer);
	private native int Internal_CloseEndOfDay(long handle, long reportPointer);
	private native int Internal_EndOfDay(long handle, long reportPointer);
	private native int Internal_AbortEndOfDay(long handle);
	private native int Internal_DoReport(long handle, long reportPointer);
	private native int Internal_DoEraseDB(long handle);
	private native int Internal_DisplayCustomerDisplay(long handle,
													   short pinPadId,
													   ArrayList<String> displayLines);
	private native int Internal_ClearPinpadMap(long handle);
	private native int Internal_CheckPinpadConnection(long handle, short pinPadId);
	private native String Internal_GetServiceVersion(long handle);
	private native String Internal_GetSerialID(long handle);
	private native String Internal_GetRetailerID(long handle);
	private native String Internal_GetRetailerName(long handle);
	private native String Internal_GetLastErrorMessage(long handle);
	private native boolean Internal_IsServiceAvailable(long handle);
	private native boolean Internal_IsReadyForTransaction(long handle);
	private native int Internal_GetServiceStatus(long handle);
	private native String Internal_GetName(long handle);
	private native RetExtendedPeriodicStatus Internal_GetExtendedPeriodicStatus(long handle);
	private native String Internal_GetProperty(long handle, int id);
	
	/**
	 * Work on PAX device!!!
	 */
	private static void HandleBuiltInPinpad(Transaction inTransaction){
		//Only for PAX
		if (!System.getProperties().getProperty("device","android").equals("pax")) {
			return;
		}
		// Reached only when the device property matches; an unset property defaults to android and
		// returns above. The cast throws ClassCastException for any Transaction that is not an
		// AshraitEMVTransaction.
		if (((AshraitEMVTransaction)inTransaction).GetPanEntryMode() == PanEntryMode.PEM_Empty){
			// An empty pan entry mode with no pinpad chosen (id 0) selects the built-in pinpad;
			// any nonzero id set by the caller is kept.
			if (inTransaction.GetPinPadId() == 0){
				// The id is written into the native transaction, so later calls on the same
				// object, including phase 2, see it.
				inTransaction.SetPinPadId(reservedInternalPinpadId);			
			}			
		}		
	}	

	/**
	 * Constructor
	 */
	public Service(long iHandle){
		// Expects a handle produced by SPI.AddService, which is how SPI creates this class.
		System.out.println("il.co.elvevia.spi.Service.Service():");

		handle = iHandle;
	}

	/**
	 * Initialize the Service object.<br>
	 * The method must be called before any operation on service.<br>
	 *
	 * @param parameters – The parameters must hold indications of settings or data.<br>
	 * see Appendix 2 for details about the parameters format.<br>
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet Init(String parameters){
		System.out.println("il.co.elvevia.spi.Service.Init():");

		// Must be called before any other operation on this service.
		return SPIRet.getByCode(Internal_Init(handle, parameters));
	}
	
	/**
	 * DoEstablishment.<br>
	 * vendorUID   – The vendor’s unique identifier.
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet DoEstablishment(String vendorUID){

		// The built-in pinpad is registered before establishment because pinpads must be added
		// before DoEstablishment. The native method is called directly because the public
		// AddPinpad refuses the reserved id.
		if (System.getProperties().getProperty("device","android").equals("pax")) {
			// Uses a loopback address. The result of this registration is not returned; only the
			// establishment code is.
			Internal_AddPinpad(handle, reservedInternalPinpadId, (new Config("127.0.0.1",1)).GetThis(), PPProtocol.MP3.val, true);
		}

		System.out.println("il.co.elvevia.spi.Service.DoEstablishment():");

		return SPIRet.getByCode(Internal_DoEstablishment(handle, vendorUID));
	}

	/**
	 * Abort the calling asynch SPI operations.<br>
	 * the method should raise the uiEstablishmentProgress.<br>
	 * the method performs cancellation.<br>
	 * the method returns immediately (does not waits for the cancelled operation to complete).<br>
	 * asynch operation that complete with Aborted, should raise
	 * onEstablishmentCompleted/onTransactionCompleted/onEndOfDayCompleted
	 * with a return status SPI_ABORTED.<br>
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet AbortDoEstablishment(){
		System.out.println("il.co.elvevia.spi.Service.AbortDoEstablishment():");

		return SPIRet.getByCode(Internal_AbortDoEstablishment(handle));
	}

	/**
	 * Add Pinpad method.
	 * Add a pinpad device to the pinpad map.
	 * The pinpad ID must be in the range [1 - 99].
	 * Must be called before DoEstablishment().
	 * <b>Note:</b> PINPADID SHOULD NOT BE ZERO
	 *
	 * @param pinpadID              A unique ID to identify the pinpad. Must be in the range [1 - 99].
	 * @param pinpadConfig          Pinpad connection configuration
	 * @param protocol			    Pinpad protocol
	 * @param forSignature			Set true if the pinpad is to be used for signature
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet AddPinpad(short pinpadID, Config pinpadConfig, PPProtocol protocol, boolean forSignature) {

		// Checked on every platform before any native call. Apart from this id, no range check is
		// made in Java.
		if (pinpadID == reservedInternalPinpadId){
			System.out.println("il.co.elvevia.spi.Service.AddPinpad(): it is MyPinpadId?");
			// SPI_RESERVED_ID (-100) is produced here in Java without reaching native code.
			return SPIRet.SPI_RESERVED_ID;
		}
		System.out.println("il.co.elvevia.spi.Service.AddPinpad():");

		// A null pinpadConfig or protocol throws NullPointerException here.
		return SPIRet.getByCode(Internal_AddPinpad(handle, pinpadID, pinpadConfig.GetThis(), protocol.val, forSignature));
	}

	/**
	 * Start a payment transaction between the POS and the payment terminal (PINpad).<br>
	 * the payment transaction can be initiated either by scanning a credit card by the bar-code scanner of the POS device.<br>
	 * or by performing a host callback request (for the passed cardNumber) to the credit clearance system
	 *
	 * @param transaction - The transaction object, must has card number
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet StartTransaction(Transaction transaction) {
		System.out.println("il.co.elvevia.spi.Service.StartTransaction():");

		//Handle build-in pinpad on PAX device
		HandleBuiltInPinpad(transaction);

		// HandleBuiltInPinpad runs first so the pinpad id is final before the transaction handle
		// reaches native code.
		return SPIRet.getByCode(Internal_StartTransaction(handle, transaction.GetThis()));
	}

	/**
	 * Signals the status of an ongoing transaction. Must be used after StartTransaction().<br>
	 *
	 * @param transaction - The transaction object.
	 *
	 * @return TransactionStatus class
	 *
	 */
	public RetTransactionStatus PollTransaction(Transaction transaction) {
		// Call repeatedly after StartTransaction until the status is Tran_Completed, passing the
		// same Transaction object each time.
		System.out.println("il.co.elvevia.spi.Service.PollTransaction():");

		// Return status from c++
		return Internal_PollTransaction(handle, transaction.GetThis());
	}

	/**
	 * Cancel a payment transaction that was started by StartTransaction().<br>
	 *
	 * @param transaction - The transaction object.
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet CloseTransaction(Transaction transaction){

		System.out.println("il.co.elvevia.spi.Service.CloseTransaction():");

		// Pass the same Transaction object that was given to StartTransaction.
		return SPIRet.getByCode(Internal_CloseTransaction(handle, transaction.GetThis()));
	}

	/**
	 * DoTransaction method.<br>
	 * The DoTransaction method performs a payment transaction in a synchronized way.<br>
	 *
	 * @param transaction – The transaction object, must has card number
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet DoTransaction(Transaction transaction) {

		//Handle build-in pinpad on PAX device
		HandleBuiltInPinpad(transaction);
		// Runs after the built-in pinpad mapping, so the synchronous call already sees the final
		// pinpad id.
		System.out.println("il.co.elvevia.spi.Service.DoTransaction():");

		return SPIRet.getByCode(Internal_DoTransaction(handle, transaction.GetThis()));
	}

	/**
	 * 1’st step of asynch doTransaction.<br>
	 *
	 * @param transaction – The transaction object, must has card number
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet DoTransactionPhase1(Transaction transaction) {

		//Handle build-in pinpad on PAX device
		HandleBuiltInPinpad(transaction);

		// The pinpad id is fixed in phase 1; phase 2 relies on the id already written to this
		// transaction.
		System.out.println("il.co.elvevia.spi.Service.DoTransactionPhase1():");

		return SPIRet.getByCode(Internal_DoTransactionPhase1(handle, transaction.GetThis()));
	}

	/**
	 * 2’nd step of asynch doTransaction. <br>
	 *
	 * @param transaction  The transaction object
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet DoTransactionPhase2(Transaction transaction) {
		// No pinpad remapping here. The id set before phase 1 is still on the native transaction,
		// so pass the same object.
		System.out.println("il.co.elvevia.spi.Service.DoTransactionPhase2():");

		return SPIRet.getByCode(Internal_DoTransactionPhase2(handle, transaction.GetThis()));
	}

	/**
	 * Abort a payment transaction that was started by DoTransactionPhase1().<br>
	 *
	 * @param transaction - The transaction object.
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet AbortTransaction(Transaction transaction) {
		// Pass the same Transaction object that was given to DoTransactionPhase1.
		System.out.println("il.co.elvevia.spi.Service.AbortTransaction():");

		return SPIRet.getByCode(Internal_AbortTransaction(handle, transaction.GetThis()));
	}

	/**
	 * Retrieve a transaction that was previously performed in the debit system by vendorUID .<br>
	 * the method opens a progress dialog during the DOING the retrieve transaction phase(according to the SPI uiFeedback level).<br>
	 * the method terminates (returns) only after all exchanges of messages with the the debit system are terminated.<br>
	 *
	 * @param transaction  The transaction object, includes optional fields
	 * @param vendorUID – the vendor’s unique identifier of the transaction
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet RetrieveTransaction(Transaction transaction, String vendorUID) {
		// Unlike the transaction start methods, this does not remap pinpad id 0.
		System.out.println("il.co.elvevia.spi.Service.RetrieveTransaction():");

		return SPIRet.getByCode(Internal_RetrieveTransaction(handle, transaction.GetThis(), vendorUID));
	}
	
	/**
	 * Start end of day.<br>
	 *
	 * @param report  The report object
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet StartEndOfDay(Report report) {
		// Pass the same Report to StartEndOfDay, PollEndOfDay and CloseEndOfDay.
		System.out.println("il.co.elvevia.spi.Service.StartEndOfDay():");

		return SPIRet.getByCode(Internal_StartEndOfDay(handle, report.GetThis()));
	}

	/**
	 * Signals the status of an ongoing EOD.<br>
	 *
	 * @param report  The report object
	 *
	 * @return RetEndOfDayStatus class in the end
	 *
	 */
	public RetEndOfDayStatus PollEndOfDay(Report report) {
		// Call repeatedly after StartEndOfDay; the returned object is built by native code.
		System.out.println("il.co.elvevia.spi.Service.PollEndOfDay():");

		// Return status from c++
		return Internal_PollEndOfDay(handle, report.GetThis());
	}

	/**
	 * Cancel EOD that was started by StartEndOfDay().<br>
	 *
	 * @param report  The report object
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet CloseEndOfDay(Report report){

		System.out.println("il.co.elvevia.spi.Service.CloseEndOfDay():");

		return SPIRet.getByCode(Internal_CloseEndOfDay(handle, report.GetThis()));
	}

	/**
	 * Perform an End of Day operation<br>
	 * Note: In synchronized mode, the method opens a progress dialog during the EOD operation.<br>
	 *
	 * @param report  The report object
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet EndOfDay(Report report) {
		// Synchronous alternative to the StartEndOfDay, PollEndOfDay and CloseEndOfDay sequence.
		System.out.println("il.co.elvevia.spi.Service.EndOfDay():");

		return SPIRet.getByCode(Internal_EndOfDay(handle, report.GetThis()));
	}

	/**
	 * Abort calling asynch operation between the POS and the payment terminal (PINpad).<br>
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet AbortEndOfDay() {
		System.out.println("il.co.elvevia.spi.Service.AbortEndOfDay():");

		return SPIRet.getByCode(Internal_AbortEndOfDay(handle));
	}

	/**
	 * DoReport.<br>
	 *
	 * @param report  The report object
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet DoReport(Report report) {
		System.out.println("il.co.elvevia.spi.Service.DoReport():");

		return SPIRet.getByCode(Internal_DoReport(handle, report.GetThis()));
	}
	
	/**
	 * DoEraseDB.<br>
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet DoEraseDB() {
		System.out.println("il.co.elvevia.spi.Service.DoEraseDB():");

		return SPIRet.getByCode(Internal_DoEraseDB(handle));
	}
	
	/**
	 * DisplayCustomerDisplay.<br>
	 *
	 * @param pinPadId - the ID of the pinpad device [1 – 99]
	 * @param displayLines  The display lines information
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet DisplayCustomerDisplay(short pinPadId, ArrayList<String> displayLines) {
		System.out.println("il.co.elvevia.spi.Service.DisplayCustomerDisplay():");

		//Only for PAX
		if (System.getProperties().getProperty("device","android").equals("pax") && pinPadId == 0){
			// Only id 0 is replaced, and only on the matching device. Reassigning the parameter
			// changes the local copy, not the caller's variable.
			pinPadId = reservedInternalPinpadId;
		}

		return SPIRet.getByCode(Internal_DisplayCustomerDisplay(handle, pinPadId, displayLines));
	}
	
	/**
	 * ClearPinpadMap.<br>
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet ClearPinpadMap() {
		System.out.println("il.co.elvevia.spi.Service.ClearPinpadMap():");

		return SPIRet.getByCode(Internal_ClearPinpadMap(handle));
	}
	
	/**
	 * CheckPinpadConnection.<br>
	 *
	 * @param pinPadId - the ID of the pinpad device [1 – 99]
	 *
	 * @return SPI Error Code
	 *
	 */
	public SPIRet CheckPinpadConnection(short pinPadId) {
		System.out.println("il.co.elvevia.spi.Service.CheckPinpadConnection():");

		//Only for PAX
		if (System.getProperties().getProperty("device","android").equals("pax") && pinPadId == 0){
			// Same id 0 redirect as in DisplayCustomerDisplay.
			pinPadId = reservedInternalPinpadId;
		}

		return SPIRet.getByCode(Internal_CheckPinpadConnection(handle, pinPadId));
	}
	
	/**
	 * GetServiceVersion.<br>
	 *
	 * @return – The debit terminal version
	 * 
	 *
	 */
	public String GetServiceVersion() {
		System.out.println("il.co.elvevia.spi.Service.GetServiceVersion():");

		// Return version as string
		return Internal_GetServiceVersion(handle);		
	}
	
	/**
	 * GetSerialID.<br>
	 *
	 * @return getSerialID – The serialId of the POS retailer
	 *
	 */
	public String GetSerialID() {
		System.out.println("il.co.elvevia.spi.Service.GetSerialID():");

		// Return serial as string
		return Internal_GetSerialID(handle);		
	}
	
	/**
	 * GetRetailerID.<br>
	 *
	 * @return getRetailerID – The retailerId of the POS retailer, or the terminal
	 *
	 */
	public String GetRetailerID() {
		System.out.println("il.co.elvevia.spi.Service.GetRetailerID():");

		// Return id as string
		return Internal_GetRetailerID(handle);		
	}
	
	/**
	 * GetRetailerName.<br>
	 *
	 * @return getRetailerName – The name of the POS retailer
	 *
	 */
	public String GetRetailerName() {
		System.out.println("il.co.elvevia.spi.Service.GetRetailerName():");

		// Return name as string
		return Internal_GetRetailerName(handle);		
	}
	
	/**
	 * GetLastErrorMessage.<br>
	 *
	 * @return GetLastErrorMessage – getLastErrorMessage a String in format: code;"message";
	 *
	 */
	public String GetLastErrorMessage() {
		System.out.println("il.co.elvevia.spi.Service.GetLastErrorMessage():");

		// Return message as string
		return Internal_GetLastErrorMessage(handle);		
	}

	/**
	 * IsServiceAvailable.
	 *
	 * @return IsServiceAvailable – IsServiceAvailable a boolean
	 *
	 */
	public boolean IsServiceAvailable() {
		System.out.println("il.co.elvevia.spi.Service.IsServiceAvailable():");

		// Return availability as boolean
		return Internal_IsServiceAvailable(handle);
	}

	/**
	 * IsReadyForTransaction.<br>
	 *
	 * @return IsReadyForTransaction – IsReadyForTransaction a boolean
	 *
	 */
	public boolean IsReadyForTransaction() {
		System.out.println("il.co.elvevia.spi.Service.IsReadyForTransaction():");

		// Return readiness as boolean
		return Internal_IsReadyForTransaction(handle);
	}

	/**
	 * GetServiceStatus.<br>
	 *
	 * @return service status
	 *
	 */
	public SPIStatus GetServiceStatus() {
		System.out.println("il.co.elvevia.spi.Service.GetServiceStatus():");

		// Null when native code returns a status with no SPIStatus constant.
		return SPIStatus.getByCode(Internal_GetServiceStatus(handle));
	}

	/**
	 * get the service’s name (the name of the insert service).<br>
	 *
	 * @return Name – The Service's name
	 *
	 */
	public String GetName() {
		System.out.println("il.co.elvevia.spi.Service.GetName():");

		// Return name as string
		return Internal_GetName(handle);
	}

	/**
	 * get PeriodicStatus ext – a struct contains a more explicit status
	 * @return status
	 */
	public RetExtendedPeriodicStatus GetExtendedPeriodicStatus() {
		return Internal_GetExtendedPeriodicStatus(handle);
	}

	public String GetProperty(ServiceProperty prop) {
		// Only the property's numeric val is sent; a null prop throws NullPointerException.
		return Internal_GetProperty(handle, prop.val);
	}
}
