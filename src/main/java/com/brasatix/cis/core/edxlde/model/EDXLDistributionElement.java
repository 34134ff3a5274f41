package com.brasatix.cis.core.edxlde.model;

/**
 * Empty interface for top level element of the EDXL-DE
 */
public interface EDXLDistributionElement {
}
