package com.brasatix.cis.core.object;

/**
 * CgorInvitaion <cgorInvitation> <cgorId>String</cgorId> <regionId>String</regionId>
 * <expires>String</expires> <maxAdr>String</maxAdr> <maxCid>String</maxCid>
 * <maxSize>String</maxSize> </cgorInvitation>
 * 
 */

public interface CgorInvitation {

}
