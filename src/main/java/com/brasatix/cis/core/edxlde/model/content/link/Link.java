/*
 * Declares a class with no fields, so it carries no data.
 */
package com.brasatix.cis.core.edxlde.model.content.link;

public class Link {
}
