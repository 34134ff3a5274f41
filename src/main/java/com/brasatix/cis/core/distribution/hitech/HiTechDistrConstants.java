package com.brasatix.cis.core.distribution.hitech;

/**
 * Relative REST paths. The caller fills in the braces, and the names inside them must match the
 * values supplied at that point.
 */
public class HiTechDistrConstants {

    // EPISECC scenario
    public static final String GET_CGOR_LIST = "/partition/cgors";  // GET
    /**
     * Both values go in the query string, not in the request body.
     */
    public static final String POST_CGOR_OPEN = "/partition/cgors?cgorName={cgorName}&manager={organisation}";  // POST param - RequestParam
    public static final String PUT_CGOR_END = "/partition/cgors?cgorName={cgorName}";  // PUT param- RequestParam
    public static final String DEL_CGOR_END = "/partition/cgors/cgors?cgorName={cgorName}";  // DEL param- RequestParam
    public static final String GET_ORG_CGOR_LIST = "/partition/organizations/{organisation}/cgors";  // GET path param
    public static final String GET_CGOR_INFO = "/partition/cgors/{cgorName}";  // GET path param
    /**
     * Unlike the other paths, this one ends with a slash.
     */
    public static final String GET_CGOR_PAR = "/partition/cgors/{cgorName}/participants/" ;  // GET path param
    public static final String GET_CGOR_PAR_INFO = "/partition/cgors/{cgorName}/participants/{participant}";  // GET path param
    public static final String PUT_CGOR_ADD_PAR = "/partition/cgors/{cgorName}/participants?name={organisation}";  // PUT path param + request param
    public static final String DEL_CGOR_PAR = "/partition/cgors/{cgorName}/participants/{organisation}"; // DEL path param
    public static final String GET_CGOR_INV = "/partition/cgors/{cgorName}/invite";  // GET path param
    public static final String POST_CGOR_INV = "/partition/cgors/{cgorName}/invite?name={organisation}";  // POST path param + request param
	public static final String GET_ORG_CGOR_INV =  "/partition/organizations/{organisation}/invitations"; // GET path param
	public static final String POST_CGOR_ACC = "/partition/organizations/{organisation}/invitations/{invitation}/accept"; // POST path param
	public static final String POST_CGOR_REJ = "/partition/organizations/{organisation}/invitations/{invitation}/reject"; // POST path param
	public static final String GET_ORG_LIST = "/partition/organizations"; // GET;
	public static final String POST_ORG_NAME = "/partition/organizations?name={organisation}"; // POST; param Request
	public static final String GET_ORG_NAME = "/partition/organizations/{organisation}";  // GET path param
    
    /**
     * The message paths have no /partition prefix. GET and POST share the same path and differ
     * only in HTTP method.
     */
    public static final String GET_MESSAGES = "/cgors/{cgorName}/messages"; 
    public static final String POST_MESSAGES = "/cgors/{cgorName}/messages"; 
    public static final String POST_MESSAGES_CGOR = "/cgors/{cgorName}/messages/all"; 
   
    /**
     * Fixed paths without placeholders.
     */
    public static final String POST_REGISTER = "/episecc/partners/register";
    public static final String POST_CALLBACK = "/services/callback/core";

}
