/*
 * Wraps a native service handle, normally created by SPI.AddService, and forwards establishment,
 * transaction, end-of-day, report, pinpad and sub-retailer calls to native code. Transaction and
 * Report objects are passed in only as their GetThis handles. When the "device" system property is
 * "pax" or "cdc", two reserved pinpad ids come into play. DoEstablishment registers both built-in
 * pinpads, AddPinpad rejects those ids, and a pinpad id of 0 is replaced by the matching reserved
 * id. That replacement happens only in StartTransaction, DoTransaction, DoTransactionPhase1,
 * DisplayCustomerDisplay and CheckPinpadConnection.
 */
package il.co.elvevia.spi;

import java.util.ArrayList;

public class Service {
	private native int Internal_Init(long spiService, String subVUID);
	private native int Internal_DoEstablishment(long spiService, String subRetailerVUID);
	private native int Internal_AbortDoEstablishment(long spiService);
	private native int Internal_AddPinpad(long spiService, short pinpadId, long pinpadConfig, int protocol, boolean isOnline);
	private native int Internal_StartTransaction(long spiService, long spiTransaction);
	private native RetTransactionStatus Internal_PollTransaction(long spiService, long spiTransaction);
	private native int Internal_CloseTransaction(long spiService, long spiTransaction);
	private native int Internal_DoTransaction(long spiService, long spiTransaction);
	private native int Internal_DoTransactionPhase1(long spiService, long spiTransaction);
	private native int Internal_DoTransactionPhase2(long spiService, long spiTransaction);
	private native int Internal_AbortTransaction(long spiService, long spiTransaction);
	private native int Internal_RetrieveTransaction(long spiService, long spiTransaction, String UID);
	private native int Internal_StartEndOfDay(long spiService, long spiReport);
	private native RetEndOfDayStatus Internal_PollEndOfDay(long spiService, long spiReport);
	private native int Internal_CloseEndOfDay(long spiService, long spiReport);
	private native int Internal_EndOfDay(long spiService, long spiReport);
	private native int Internal_AbortEndOfDay(long spiService);
	private native int Internal_DoReport(long spiService, long spiReport);
	private native int Internal_DoEraseDB(long spiService);
	private native int Internal_DisplayCustomerDisplay(long spiService, short pinpadId, ArrayList<String> lines);
	private native int Internal_ClearPinpadMap(long spiService);
	private native int Internal_CheckPinpadConnection(long spiService, short pinpadId);
	private native String Internal_GetServiceVersion(long spiService);
	private native String Internal_GetSerialID(long spiService);
	private native String Internal_GetRetailerID(long spiService);
	private native String Internal_GetRetailerName(long spiService);
	private native String Internal_GetLastErrorMessage(long spiService);
	private native boolean Internal_IsServiceAvailable(long spiService);
	private native boolean Internal_IsReadyForTransaction(long spiService);
	private native int Internal_GetServiceStatus(long spiService);
	private native String Internal_GetName(long spiService);
	private native RetExtendedPeriodicStatus Internal_GetExtendedPeriodicStatus(long spiService);
	private native String Internal_GetProperty(long spiService, int serviceProperty);
	private native String Internal_GetUIDbyVUID(long spiService, String subRetailerVUID);
	private native int Internal_AddSubRetailer(long spiService, ArrayList<String> subRetailer);
	private native int Internal_RemoveSubRetailer(long spiService, String subRetailerVUID);
	private native SubRetailer[] Internal_GetSubRetailers(long spiService);
	private native int Internal_MiniSettlement(long spiService, long spiReport);

 	/**
 	 * Reserved pinpad id used for the built-in pinpad when device is "pax". The cdc id below is
 	 * used the same way, and AddPinpad refuses both.
 	 */
 	private static short reservedInternalPinpadId = 555;
 	private static short reservedInternalPinpadIdCDCECM = 666;

	// Routes transactions without an explicit pinpad to the device's built-in pinpad
	private static void HandleBuiltInPinpad(Transaction t)
	{
		// The "device" property defaults to "android", so without it nothing changes. A pinpad id
		// of 0 means none was chosen. For example, with device=pax and id 0 the transaction gets
		// 555, while an id of 3 is left alone.
		if(System.getProperties().getProperty("device", "android").equals("pax") && t.GetPinPadId() == 0)
		{
			t.SetPinPadId(reservedInternalPinpadId);
		}
		if(System.getProperties().getProperty("device", "android").equals("cdc") && t.GetPinPadId() == 0)
		{
			t.SetPinPadId(reservedInternalPinpadIdCDCECM);
		}
	}

	private long _this;
	/**
	 * Public and takes a raw handle, which SPI.AddService supplies from its native call.
	 */
	public Service(long newThis)
	{
		_this = newThis;
	}

	public SPIRet Init(String subRetailerVuid) {
		return SPIRet.getByCode(Internal_Init(_this, subRetailerVuid));
	}
	public SPIRet DoEstablishment(String subRetailerVUID) {

		// On either device, both reserved pinpads are registered on every call, calling the native
		// directly because AddPinpad would reject the reserved ids. The two int results are
		// ignored.
		if(System.getProperties().getProperty("device", "android").equals("pax") ||
				System.getProperties().getProperty("device", "android").equals("cdc"))
		{
			// Each Config is created inline, and only its handle reaches native code.
			Internal_AddPinpad(_this, reservedInternalPinpadId, new Config("127.0.0.1",1).GetThis(), PPProtocol.MP3.val, true);
			Internal_AddPinpad(_this, reservedInternalPinpadIdCDCECM, new Config("/dev/ttyUSB_A1").GetThis(), PPProtocol.MP3.val, true);
		}

		return SPIRet.getByCode(Internal_DoEstablishment(_this, subRetailerVUID));
	}
	public SPIRet AbortDoEstablishment() {
		return SPIRet.getByCode(Internal_AbortDoEstablishment(_this));
	}
	public SPIRet AddPinpad(short pinpadId, Config pinpadConfig, PPProtocol protocol, boolean isOnline) {
		// Checked before any native call. For example, pinpadId 555 or 666 returns SPI_RESERVED_ID
		// without touching pinpadConfig.
		if (pinpadId == reservedInternalPinpadId || pinpadId == reservedInternalPinpadIdCDCECM) {
			System.out.println("il.co.elvevia.spi.Service.AddPinpad(): it is MyPinpadId?");
			return SPIRet.SPI_RESERVED_ID;
		}
		return SPIRet.getByCode(Internal_AddPinpad(_this, pinpadId, pinpadConfig.GetThis(), protocol.val, isOnline));
	}
	/**
	 * Remaps the pinpad on the Transaction object itself, so later calls with the same transaction
	 * see the new id.
	 */
	public SPIRet StartTransaction(Transaction transaction) {
		HandleBuiltInPinpad(transaction);
		return SPIRet.getByCode(Internal_StartTransaction(_this, transaction.GetThis()));
	}
	/**
	 * Returns the native status object directly rather than mapping a code.
	 */
	public RetTransactionStatus PollTransaction(Transaction transaction) {
		return Internal_PollTransaction(_this, transaction.GetThis());
	}
	public SPIRet CloseTransaction(Transaction transaction) {
		return SPIRet.getByCode(Internal_CloseTransaction(_this, transaction.GetThis()));
	}
	public SPIRet DoTransaction(Transaction transaction) {
		HandleBuiltInPinpad(transaction);
		return SPIRet.getByCode(Internal_DoTransaction(_this, transaction.GetThis()));
	}
	public SPIRet DoTransactionPhase1(Transaction transaction) {
		HandleBuiltInPinpad(transaction);
		return SPIRet.getByCode(Internal_DoTransactionPhase1(_this, transaction.GetThis()));
	}
	/**
	 * Does not remap the pinpad and relies on the id already set by DoTransactionPhase1.
	 */
	public SPIRet DoTransactionPhase2(Transaction transaction) {
		return SPIRet.getByCode(Internal_DoTransactionPhase2(_this, transaction.GetThis()));
	}
	public SPIRet AbortTransaction(Transaction transaction) {
		return SPIRet.getByCode(Internal_AbortTransaction(_this, transaction.GetThis()));
	}
	public SPIRet RetrieveTransaction(Transaction transaction, String UID) {
		return SPIRet.getByCode(Internal_RetrieveTransaction(_this, transaction.GetThis(), UID));
	}
	/**
	 * StartEndOfDay, PollEndOfDay and CloseEndOfDay each take a Report and pass only its handle.
	 */
	public SPIRet StartEndOfDay(Report report) {
		return SPIRet.getByCode(Internal_StartEndOfDay(_this, report.GetThis()));
	}
	public RetEndOfDayStatus PollEndOfDay(Report report) {
		return Internal_PollEndOfDay(_this, report.GetThis());
	}
	public SPIRet CloseEndOfDay(Report report) {
		return SPIRet.getByCode(Internal_CloseEndOfDay(_this, report.GetThis()));
	}
	public SPIRet EndOfDay(Report report) {
		return SPIRet.getByCode(Internal_EndOfDay(_this, report.GetThis()));
	}
	public SPIRet AbortEndOfDay() {
		return SPIRet.getByCode(Internal_AbortEndOfDay(_this));
	}
	public SPIRet DoReport(Report report) {
		return SPIRet.getByCode(Internal_DoReport(_this, report.GetThis()));
	}

	/**
	 * Takes no arguments; only the service handle is passed.
	 */
	public SPIRet DoEraseDB() {
		return SPIRet.getByCode(Internal_DoEraseDB(_this));
	}

	/**
	 * Reads the property once and remaps only the local parameter. For example, with device=cdc
	 * and pinpadId 0, the call goes to 666.
	 */
	public SPIRet DisplayCustomerDisplay(short pinpadId, ArrayList<String> lines) {
		String device = System.getProperties().getProperty("device", "android");

		if(device.equals("pax") && pinpadId == 0)
		{
			pinpadId = reservedInternalPinpadId;
		}
		if(device.equals("cdc") && pinpadId == 0)
		{
			pinpadId = reservedInternalPinpadIdCDCECM;
		}
		return SPIRet.getByCode(Internal_DisplayCustomerDisplay(_this, pinpadId, lines));
	}
	public SPIRet ClearPinpadMap() {
		return SPIRet.getByCode(Internal_ClearPinpadMap(_this));
	}
	/**
	 * Uses the same remapping as DisplayCustomerDisplay, so id 0 checks the built-in pinpad on pax
	 * or cdc devices.
	 */
	public SPIRet CheckPinpadConnection(short pinpadId) {
		String device = System.getProperties().getProperty("device", "android");

		if(device.equals("pax") && pinpadId == 0)
		{
			pinpadId = reservedInternalPinpadId;
		}
		if(device.equals("cdc") && pinpadId == 0)
		{
			pinpadId = reservedInternalPinpadIdCDCECM;
		}
		return SPIRet.getByCode(Internal_CheckPinpadConnection(_this, pinpadId));
	}
	public String GetServiceVersion() {
		return Internal_GetServiceVersion(_this);
	}
	public String GetSerialID() {
		return Internal_GetSerialID(_this);
	}
	public String GetRetailerID() {
		return Internal_GetRetailerID(_this);
	}
	public String GetRetailerName() {
		return Internal_GetRetailerName(_this);
	}

	public String GetLastErrorMessage() {
		return Internal_GetLastErrorMessage(_this);
	}

	public boolean IsServiceAvailable() { return Internal_IsServiceAvailable(_this);}

	public boolean IsReadyForTransaction() { return Internal_IsReadyForTransaction(_this);}

	/**
	 * Maps the native int through SPIStatus.getByCode instead of SPIRet.
	 */
	public SPIStatus GetServiceStatus() {
		return SPIStatus.getByCode(Internal_GetServiceStatus(_this));
	}

	public String GetName() {
			return Internal_GetName(_this);
	}

	public RetExtendedPeriodicStatus GetExtendedPeriodicStatus() {
		return Internal_GetExtendedPeriodicStatus(_this);
	}

	/**
	 * Sends ServiceProperty.val, so a null property throws NullPointerException in Java.
	 */
	public String GetProperty(ServiceProperty property)
	{
		return Internal_GetProperty(_this, property.val);
	}

	public String GetUIDbyVUID(String VUID)
	{
		return Internal_GetUIDbyVUID(_this, VUID);
	}

	/**
	 * The list object is passed to native code as is, with no conversion in Java.
	 */
	public SPIRet AddSubRetailer(ArrayList<String> subRetailerConfigurations)
	{
		return SPIRet.getByCode(Internal_AddSubRetailer(_this, subRetailerConfigurations));
	}

	public SPIRet RemoveSubRetailer(String VUID)
	{
		return SPIRet.getByCode(Internal_RemoveSubRetailer(_this, VUID));
	}

	public SubRetailer[] GetSubRetailers()
	{
		return Internal_GetSubRetailers(_this);
	}

	/**
	 * Like DoReport, it passes only the Report handle and returns the mapped code.
	 */
	public SPIRet MiniSettlement(Report report)
	{
		return SPIRet.getByCode(Internal_MiniSettlement(_this, report.GetThis()));
	}

}
