/*
 * Plain settings holder for an adaptor: a default cgor name, host and port pairs for a partition
 * server and a distributor, the owning organisation, and a list of cgors. It only stores values
 * passed to its setters and hands them back unchanged.
 */
package com.brasatix.cis.core.object;

import java.util.List;

public class AdaptorConfigurationImpl implements AdaptorConfiguration {

	private String defaultCgorName;
	private String partitionServerHost;
	/**
	 * Ports are plain ints with no range check and read as 0 until set.
	 */
	private int partitionServerPort;
	private String distributorHost;
	private int distributorPort;
	private Organisation organisation;
	/**
	 * The setter keeps the caller's list reference, and the getter returns it, so changes made
	 * through either side are shared.
	 */
	private List<Cgor> cgorList;

	public String getDefaultCgorName() {
		return defaultCgorName;
	}

	public void setDefaultCgorName(String defaultCgorName) {
		this.defaultCgorName = defaultCgorName;
	}

	public String getPartitionServerHost() {
		return partitionServerHost;
	}

	public void setPartitionServerHost(String partitionServerHost) {
		this.partitionServerHost = partitionServerHost;
	}

	public int getPartitionServerPort() {
		return partitionServerPort;
	}

	public void setPartitionServerPort(int partitionServerPort) {
		this.partitionServerPort = partitionServerPort;
	}

	public String getDistributorHost() {
		return distributorHost;
	}

	public void setDistributorHost(String distributorHost) {
		this.distributorHost = distributorHost;
	}

	public int getDistributorPort() {
		return distributorPort;
	}

	public void setDistributorPort(int distributorPort) {
		this.distributorPort = distributorPort;
	}

	public Organisation getOrganisation() {
		return organisation;
	}

	public void setOrganisation(Organisation organisation) {
		this.organisation = organisation;
	}

	public List<Cgor> getCgorList() {
		return cgorList;
	}

	public void setCgorList(List<Cgor> cgorList) {
		this.cgorList = cgorList;
	}
}
