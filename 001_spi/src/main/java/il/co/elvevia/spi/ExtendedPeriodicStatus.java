/*
 * Names periodic progress steps by int code, with most codes between 1001 and 1704 plus the small
 * codes 0, 1 and 10, and maps codes back to constants through a static map. getByCode returns null
 * for any code not declared, for example 1006.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ExtendedPeriodicStatus 
{
	PeriodicStatus_Idle(0),
	PeriodicStatus_SendDynamicParameterRequest(1001),
	PeriodicStatus_RecvDynamicParameterResponse(1002),
	PeriodicStatus_RecvDynamicParameterIsraelResponse(1003),
	PeriodicStatus_RecvDynamicParameterTouristResponse(1004),
	PeriodicStatus_RecvDynamicParameterGeneralResponse(1005),

	PeriodicStatus_RecvTkefimIsracard(1056),
	
	PeriodicStatus_RecvTikrutPL(1201),
	PeriodicStatus_RecvTikrutLocal(1202),
	PeriodicStatus_RecvTikrutTourist(1204),
	
	PeriodicStatus_RecvIsracardPermission(1301),
	PeriodicStatus_RecvIsracardNames(1304),
	PeriodicStatus_RecvNonPLServiceCodeChecks(1306),
	PeriodicStatus_RecvCalImmediateChargeIdentification(1311),
	PeriodicStatus_RecvPLServiceCodeChecks(1312),
	PeriodicStatus_RecvCalPermissions(1315),
	PeriodicStatus_RecvCalNames(1318),
	PeriodicStatus_RecvLeumiPermissions(1331),
	PeriodicStatus_RecvLeumiNames(1334),
	PeriodicStatus_RecvFutureManpikPermissions(1341),
	PeriodicStatus_RecvFutureNames(1344),
	PeriodicStatus_RecvTouristNames(1364),
	PeriodicStatus_RecvUnauthorizedIsraeliCards(1380),
	PeriodicStatus_RecvBenefitsDefinitions(1381),
	PeriodicStatus_RecvPrivateFieldsInChipLocation(1382),
	PeriodicStatus_RecvCardMaskingDefinitions(1383),
	
	PeriodicStatus_RecvIssuerPrefixAssociation(1390),
	PeriodicStatus_RecvSolekDefinitions(1391),
	PeriodicStatus_RecvBrandDefinitions(1392),
	PeriodicStatus_RecvManpikDefinitions(1393),	
	
	PeriodicStatus_RecvSystemMessage(1400),
	
	PeriodicStatus_SendBatchRequest(1401),
	PeriodicStatus_SendBatchBlock(1402),
	PeriodicStatus_SendBatchAmounts(1403),
	PeriodicStatus_RecvBatchResponse(1404),
	
	PeriodicStatus_RecvCommReportResponse(1502),
	
	PeriodicStatus_SendBlockedCardsRequest(1601),
	PeriodicStatus_RecvBlockedCardsResponseFull(1604),
	PeriodicStatus_RecvBlockedCardsResponseSmall(1605),	
		
	PeriodicStatus_SendPinPadParametersRequest(1701),
	PeriodicStatus_RecvPinPadParametersResponseParameters(1702),
	PeriodicStatus_RecvPinPadParametersResponseCAKey(1703),
	PeriodicStatus_RecvPinPadParametersResponseBins(1704),
	
	/**
	 * These are declared after the codes in the thousands, so ordinal order and compareTo do not
	 * follow numeric order: PeriodicStatus_UpdatingPinpadParameters has code 1 but sorts after
	 * code 1704.
	 */
	PeriodicStatus_UpdatingPinpadParameters(1),
	PeriodicStatus_Completed(10);
	
	public final int val;
	
	ExtendedPeriodicStatus(int val)
	{
		this.val = val;
	}
	
	/**
	 * Keyed by val, so each code must stay unique; if two constants shared a code, put would keep
	 * only the later one in declaration order, and getByCode could never return the earlier one.
	 */
	static Map<Integer, ExtendedPeriodicStatus> map = new HashMap <Integer, ExtendedPeriodicStatus>();
	static {
        for (ExtendedPeriodicStatus legEnum : ExtendedPeriodicStatus.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static ExtendedPeriodicStatus getByCode(int code){
        return map.get(code);
    }
}
