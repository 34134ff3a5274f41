/*
 * Connects local callers to a publish/subscribe distributor. Outgoing payloads are wrapped in
 * EDXL-DE envelopes, and incoming envelopes are unwrapped into payloads for a registered callback.
 * A lazily created singleton reads its properties, then loads its organisation and that
 * organisation's CGOR list through the PubSubHandler, and stores them with the distributor address
 * in an AdaptorConfiguration. notify validates XML payloads, envelopes them or sends them as is,
 * takes the sender and recipient roles from the current EDXL-DE message and publishes to the
 * default CGOR. msgReceived validates and unpacks a message, drops its own messages unless
 * configured otherwise, optionally translates XML content and hands each content object to the
 * callback; the remaining methods delegate management calls to the same PubSubHandler.
 */
package com.brasatix.cis.core;

import com.brasatix.cis.core.callback.connector.message.CallbackMessage;
import com.brasatix.cis.core.callback.connector.message.CallbackMessageImpl;
import com.brasatix.cis.core.callback.handler.ConnectorCallbackHandlerImpl;
import com.brasatix.cis.core.edxlde.EDXLDEHandler;
import com.brasatix.cis.core.edxlde.EDXLDEHandlerImpl;
import com.brasatix.cis.core.edxlde.model.EDXLDistribution;
import com.brasatix.cis.core.edxlde.model.content.Content;
import com.brasatix.cis.core.edxlde.model.content.contentobject.ContentObject;
import com.brasatix.cis.core.edxlde.model.content.other.OtherContent;
import com.brasatix.cis.core.edxlde.model.content.xml.ContentXML;
import com.brasatix.cis.core.edxlde.model.descriptor.Descriptor;
import com.brasatix.cis.core.edxlde.model.value.Value;
import com.brasatix.cis.core.edxlde.model.valuelist.ValueList;
import com.brasatix.cis.core.edxlde.parameters.DEParameters;
import com.brasatix.cis.core.edxlde.util.DEParameterUtil;
import com.brasatix.cis.core.object.AdaptorConfiguration;
import com.brasatix.cis.core.object.AdaptorConfigurationImpl;
import com.brasatix.cis.core.object.Cgor;
import com.brasatix.cis.core.object.CgorInvitation;
import com.brasatix.cis.core.object.Organisation;
import com.brasatix.cis.core.object.OrganisationImpl;
import com.brasatix.cis.core.object.Participant;
import com.brasatix.cis.core.payload.CISPayload;
import com.brasatix.cis.core.payload.objects.CISOtherContent;
import com.brasatix.cis.core.payload.objects.CISXMLContent;
import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.core.pubsub.PubSubHandler;
import com.brasatix.cis.core.pubsub.PubSubHandlerImpl;
import com.brasatix.cis.core.translation.TranslationHandlerImpl;
import com.brasatix.cis.core.validator.TypeValidator;
import com.brasatix.cis.core.validator.Validator;
import com.brasatix.cis.core.validator.ValidatorImpl;
import com.brasatix.cis.core.validator.edxlde.EDXLDEValidator;
import com.brasatix.cis.exception.communication.CISCommunicationException;
import com.brasatix.cis.exception.config.CISConfigException;
import com.brasatix.cis.exception.invalid.xml.CISInvalidXMLObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * One instance holds all handlers, and edxlHandler keeps a current message between calls that
 * notify reads, so every caller of the singleton shares that state.
 */
public class CISCoreImpl implements CISCore {
    /**
     * Set only by getInstance; it stays null for as long as construction keeps throwing.
     */
    private static CISCoreImpl instance;

    private Logger log = Logger.getLogger(this.getClass());

    /**
     * Checks XML payloads before sending and whole incoming messages; the assembled envelope is
     * checked separately by edxlValidator.
     */
    private Validator validator = new ValidatorImpl();
    private TypeValidator edxlValidator = new EDXLDEValidator();

    private EDXLDEHandler edxlHandler = new EDXLDEHandlerImpl();
    /**
     * Assigned first in the constructor, and a failure there aborts construction, so any built
     * instance has it non-null.
     */
    private TranslationHandlerImpl translHandler = null;
    /**
     * Normally created during construction by the organisation lookup, and again by any method
     * that finds it null.
     */
    private PubSubHandler pubSubHandler = null;
    /**
     * Compared with the very start of outgoing XML payloads; only an exact match, including the
     * encoding and standalone attributes, is stripped.
     */
    private String alertXmlCheckString = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>";
    /**
     * Swapped in for the bare root tag produced by packing, so the sent envelope carries the XML
     * declaration, schema locations and namespace bindings.
     */
    private String edxlHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\r\n"
                                    + "<edxlDistribution xlink:type=\"extended\"\r\n"
                                    + "xsi:schemaLocation=\"urn:oasis:names:tc:emergency:EDXL:DE:2.0\r\n"
                                    + "../schema/edxl-de-v2.0-wd11.xsd\r\n"
                                    + "urn:oasis:names:tc:emergency:cap:1.2\r\n"
                                    + "./example-supporting-schema/cap.xsd\"\r\n"
                                    + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\r\n"
                                    + "xmlns=\"urn:oasis:names:tc:emergency:EDXL:DE:2.0\"\r\n"
                                    + "xmlns:edxl-gsf=\"urn:oasis:names:tc:emergency:edxl:gsf:1.0\"\r\n"
                                    + "xmlns:ct=\"urn:oasis:names:tc:emergency:edxl:ct:1.0\" "
                                    + "xmlns:gml=\"http://www.opengis.net/gml/3.2\"\r\n"
                                    + "xmlns:xlink=\"http://www.w3.org/1999/xlink\">";

    /**
     * The properties below are read once, when the single instance is built, so later property
     * changes do not reach these fields.
     */
    private PropertiesReader propReader = PropertiesReader.getInstance();
    private String defaultCgorName = propReader.getPropertie("cgor.default.name");
    private String cisOrganisationName = propReader.getPropertie("cis.org.name");
    /**
     * Boolean.parseBoolean gives false for a missing value or anything but "true" in any case, so
     * translation stays off unless explicitly enabled.
     */
    private boolean doTranslation = Boolean.parseBoolean(propReader.getPropertie("cis.translate.msg"));

    /**
     * May be null when no organisation of the configured name exists; translation in msgReceived
     * then never runs and the CGOR list is not loaded.
     */
    private OrganisationImpl organisation;

    private List<Cgor> cgorList;

    private AdaptorConfigurationImpl adaptorConfiguration;

    /**
     * Field initialisers run first, so the property values are already read here. The order
     * matters: the organisation must be loaded before its CGOR list. If no organisation is found,
     * cgorList stays null and the adaptor configuration gets a null organisation and list.
     */
    private CISCoreImpl() throws CISConfigException {
        log.info("--> CISCoreImpl");

        try {
            // The checked communication failure becomes a configuration error, so getInstance
            // throws and leaves instance null for a retry.
            translHandler = new TranslationHandlerImpl();
        } catch (CISCommunicationException e) {
            log.error("Error creating SemanticBox Instance!");
            throw new CISConfigException("Error creating SemanticBox Instance! Please the your configuration!", e);
        }

        log.info("Loading organisation details!");
        try {
            // This lookup creates the PubSubHandler, since it is still null here; the cast expects
            // an OrganisationImpl, and any exception, a failed cast included, is reported as a
            // configuration error.
            organisation = (OrganisationImpl) getOrganisationByName(cisOrganisationName);
        } catch (Exception e) {
            log.error("Error loading the Organisation details!");
            throw new CISConfigException("The configured organisation cannnot be loaded by from the CIS configuration!");
        }

        if (organisation != null) {
            log.info("Loading CGOR infos!");

            try {
                // Uses the name stored in the loaded organisation, not the configured property
                // value.
                cgorList = getCgorsForOrganisation(organisation.getOrganizationName());
            } catch (Exception e) {
                log.error("Error loading the Organisation CGOR List!");
                throw new CISConfigException("Cannot load the CGOR list for the configured organisation!");
            }
        }
        
        // initialize the adaptor configuration
        adaptorConfiguration = new AdaptorConfigurationImpl();
        adaptorConfiguration.setDefaultCgorName(this.defaultCgorName);
        adaptorConfiguration.setOrganisation(organisation);
        adaptorConfiguration.setCgorList(cgorList);

        // The organisation lookup has usually created the handler by now, so this only acts if
        // that lookup left it null.
        if (pubSubHandler == null) {
            pubSubHandler = new PubSubHandlerImpl();
        }
        
        // Host and port come from the handler, so the configuration reflects whatever the handler
        // was set up with.
        adaptorConfiguration.setDistributorHost(pubSubHandler.getDistributorHost());
        adaptorConfiguration.setDistributorPort(pubSubHandler.getDistributorPort());

        adaptorConfiguration.setPartitionServerHost(pubSubHandler.getDistributorHost());
        adaptorConfiguration.setPartitionServerPort(pubSubHandler.getDistributorPort());
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; a constructor exception
     * propagates and the next call tries again.
     */
    public static synchronized CISCoreImpl getInstance() throws CISConfigException {
        if (instance == null) {
            instance = new CISCoreImpl();
        }
        return instance;
    }

    /**
     * Returns the configured property value, which may differ from the name held by the loaded
     * organisation.
     */
    public String getOrganisationName() {
        return this.cisOrganisationName;
    }

    @Override
    public void notify(String msgType, CISPayload msg, Map<DEParameters, String> deParameters, boolean dontEnvelope)
                                    throws CISInvalidXMLObject, CISCommunicationException {
        // Only XML payloads are validated here; other content goes out unchecked by this
        // validator.
        if (msg instanceof CISXMLContent) {
            CISXMLContent xmlMsg = (CISXMLContent) msg;
            validator.validateMsg(xmlMsg.getEmbeddedXMLContent());
        }

        String deMsg = null;
        // package msg to EDXL-DE
        if (!dontEnvelope) {
            // Enveloping can throw CISInvalidXMLObject, in which case nothing is published.
            deMsg = envelopeMsg(msg, deParameters);
        } else {
            // With dontEnvelope set, XML content is sent as is and becomes the current message, so
            // the roles below come from it. For non-XML content deMsg stays null.
            if (msg instanceof CISXMLContent) {
                CISXMLContent xmlMsg = (CISXMLContent) msg;
                deMsg = xmlMsg.getEmbeddedXMLContent();
                edxlHandler.setCurrentEDXLDEMsg(edxlHandler.unpackMessage(deMsg));
            }
        }
        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // The roles are read from whatever message the EDXL-DE handler holds as current at this
        // point.
        EDXLDistribution edxldeMsg = (EDXLDistribution) edxlHandler.getCurrentEDXLDEMsg();

        String senderName = null;
        String recipientName = null;
        
        // Only the first ValueList and its first Value count. For recipient roles
        // [["fire-brigade"], ["police"]], recipientName becomes "fire-brigade". A null value array
        // or null entry raises a NullPointerException, which is caught and leaves the name null.
        if (edxldeMsg.getDescriptor().getRecipientRole() != null) {
            ValueList rList = edxldeMsg.getDescriptor().getRecipientRole().get(0);
            if (rList != null) {
                try {
                    recipientName = rList.getValue()[0].getValue();
                }catch(NullPointerException ne) {
                    recipientName = null;
                }
            }
        }
        
        // Same first-entry rule as for the recipient role; an absent role list leaves senderName
        // null.
        if (edxldeMsg.getDescriptor().getSenderRole() != null) {
            ValueList sList = edxldeMsg.getDescriptor().getSenderRole().get(0);
            if (sList != null) {
                try {
                    senderName = sList.getValue()[0].getValue();
                } catch(NullPointerException ne) {
                    senderName = null;
                }
            }
        }
        
        // Every message goes to the configured default CGOR; the roles only label sender and
        // recipient.
        pubSubHandler.sendMessage(defaultCgorName, senderName, recipientName, deMsg);
    }

    // the deParameters map contains the additional non XML message infos for the DE header
    private String envelopeMsg(CISPayload msg, Map<DEParameters, String> deParameters) throws CISInvalidXMLObject {

        // Each descriptor field is taken from deParameters or its named property. The filled
        // object is then packed to XML, its root tag replaced by the full header, entities
        // unescaped, and the whole string validated.
        EDXLDistribution edxlde = new EDXLDistribution();
        DEParameterUtil parameterUtil = DEParameterUtil.getInstance();

        // from arguments else fall back to this
        String distributionKindValue = parameterUtil.getPropertie(deParameters, DEParameters.DISTR_KIND,
                                        "distribution.kind");
        edxlde.setDistributionKind(distributionKindValue);
        String statusValue = parameterUtil.getPropertie(deParameters, DEParameters.DISTR_STATUS, "distribution.status");
        edxlde.setDistributionStatus(statusValue);
        edxlde.setSenderID(parameterUtil.getPropertie(deParameters, DEParameters.DISTR_SENDERID, "distribution.senderId"));
        // A fresh random UUID per call, so sending the same payload twice yields two distinct
        // distribution IDs.
        edxlde.setDistributionID(UUID.randomUUID().toString());

        Descriptor descriptor = new Descriptor();
        descriptor.setType(parameterUtil.getPropertie(deParameters, DEParameters.DISTR_DESCRIPT_TYPE, "distribution.descriptor.type"));

        edxlde.setDescriptor(descriptor);

        ValueList rValueList = new ValueList();
        Value rValue = new Value();
        rValue.setValue(parameterUtil.getPropertie(deParameters, DEParameters.DISTR_RECIPIANT_ROLE,
                                        "distribution.descriptor.recipiant.role"));
        // A role list is attached only when a value was found, so without one the descriptor has
        // no recipient role and notify reports null.
        if (rValue.getValue() != null) {
            rValueList.setValueListUri("http://roles.example/role/recipient");
            rValueList.setValue(new Value[] { rValue });
            List<ValueList> rValueListList = new ArrayList<ValueList>();
            rValueListList.add(rValueList);
            descriptor.setRecipientRole(rValueListList);
        }

        ValueList sValueList = new ValueList();
        Value sValue = new Value();
        sValue.setValue(parameterUtil.getPropertie(deParameters, DEParameters.DISTR_SENDER_ROLE,
                                        "distribution.descriptor.sender.role"));
        if (sValue.getValue() != null) {
            // Mirrors the recipient block: no sender role value means no sender role list at all.
            sValueList.setValueListUri("http://roles.example/role/sender");
            sValueList.setValue(new Value[] { sValue });
            List<ValueList> sValueListList = new ArrayList<ValueList>();
            sValueListList.add(sValueList);
            descriptor.setSenderRole(sValueListList);
        }
        
               
        Date dateTimeSent = null;
        Date dateExpires = null;
        
        // deParameters may be null; both dates then come from the fallbacks below.
        if (deParameters != null) {
            dateTimeSent = parseFromDateString(deParameters.get(DEParameters.DISTR_DATETIMESENT));
            dateExpires = parseFromDateString(deParameters.get(DEParameters.DISTR_DATETIMEEXPIRES));
        }
        
        if (dateTimeSent != null) {
            edxlde.setDateTimeSent(dateTimeSent);
        } else {
            // With no parsable sending time given, the current time is used.
            edxlde.setDateTimeSent(new Date());
        }
        
        if (dateExpires == null) {
            try {
                // The property is in minutes. Example: an offset of 30 gives 30 × 60000 =
                // 1,800,000 ms, so expiry is half an hour after now. A missing or non-numeric
                // value throws NumberFormatException, which is logged, and dateExpires stays null.
                Long offset = Long.parseLong(parameterUtil.getPropertie("distribution.dateTimeExpiresOffset"));
                offset = offset * 60000;
                dateExpires = new Date(new Date().getTime() + offset);
            } catch (NumberFormatException e) {
                log.error("The fallback configuration file value for dateTimeExpires is invalid");    
            }            
        }
        edxlde.setDateTimeExpires(dateExpires);
        
        Content content = new Content();
        content.setType(parameterUtil.getPropertie(deParameters, DEParameters.CONT_TYPE, "content.type"));

        List<ContentObject> contentObjList = new ArrayList<ContentObject>();
        ContentObject contentObj = new ContentObject();
        contentObj.setType(parameterUtil.getPropertie(deParameters, DEParameters.CONT_OBJ_TYPE, "content.object.type"));
        // A placeholder Content is set first; the filled Content replaces it after the content
        // object is built.
        edxlde.setContent(new Content());
        if (msg instanceof CISXMLContent) {
            CISXMLContent xmlMsg = (CISXMLContent) msg;
            String xmlString = xmlMsg.getEmbeddedXMLContent();
            // strip a leading XML declaration from the embedded content
            if (xmlString.indexOf(alertXmlCheckString) == 0) {
                String replacementString = xmlString.substring(alertXmlCheckString.length());
                xmlMsg.setEmbeddedXMLContent(replacementString);
            }

            ContentXML contXML = new ContentXML();
            contXML.setEmbeddedXMLContent(xmlMsg.getEmbeddedXMLContent());
            contXML.setKeyXMLContent(xmlMsg.getKeyXMLContent());
            contentObj.setContentXML(contXML);
        } else {
            // Any payload that is not a CISXMLContent must be a CISOtherContent, or this cast
            // throws ClassCastException.
            CISOtherContent otherMsg = (CISOtherContent) msg;
            OtherContent otherCont = new OtherContent();
            otherCont.setContentData(otherMsg.getContentData());
            otherCont.setDigest(otherMsg.getDigest());
            otherCont.setMimeType(otherMsg.getMimeType());
            otherCont.setSize(otherMsg.getSize());
            otherCont.setUri(otherMsg.getUri());
            contentObj.setOtherContent(otherCont);
        }

        contentObjList.add(contentObj);
        content.setContentObject(contentObjList);
        edxlde.setContent(content);

        // The handler serialises the object tree; its output must contain the plain
        // "<edxlDistribution>" tag for the header replacement to take effect.
        String deMsg = edxlHandler.packMessage(edxlde);

        // String.replace swaps every exact occurrence; a root tag that already carries attributes
        // would not match and would stay as packed.
        deMsg = deMsg.replace("<edxlDistribution>", this.edxlHeader);

        // Turns entity references such as &lt; back into characters, so embedded XML escaped
        // during packing appears as real markup; entities in plain text values are unescaped too.
        deMsg = StringEscapeUtils.unescapeXml(deMsg);

        // check msg validity
        edxlValidator.validateMsg(deMsg);

        return deMsg;
    }

    @Override
    public void msgReceived(String msgXML) throws CISInvalidXMLObject, CISCommunicationException {
        log.info("receiveMessage");
        log.debug(msgXML);

        try {
            // The failure is rethrown with a message naming EDXL DE and the original exception
            // kept as cause.
            validator.validateMsg(msgXML);
        } catch (CISInvalidXMLObject e) {
            throw new CISInvalidXMLObject("The given message is no valid EDXL DE Message!", e);
        }

        EDXLDistribution edxlMsg = (EDXLDistribution) edxlHandler.unpackMessage(msgXML);

        Boolean isSelfAddress = false;
        // A missing property parses as false, so by default messages carrying this node's own
        // sender ID are dropped.
        Boolean receiveOwn = Boolean.parseBoolean(propReader.getPropertie("distributor.receiveOwnMessages"));
        if (!receiveOwn) {
            DEParameterUtil parameterUtil = DEParameterUtil.getInstance();
            String senderId = parameterUtil.getPropertie("distribution.senderId");
            // The configured sender ID is compared with the message's sender ID ignoring case, so
            // "Unit-A" matches "unit-a".
            if (senderId.equalsIgnoreCase(edxlMsg.getSenderID())) {
                isSelfAddress = true;
            }
        }

        // Only when own messages are not wanted and the sender ID matches is the whole message
        // dropped. With distributor.receiveOwnMessages set to true, every valid message is
        // forwarded, whatever its sender.
        if (!receiveOwn && isSelfAddress) {
            log.debug("Discarding received message, SenderId matches own SenderId");
        } else {
            // Each content object becomes its own callback message, in list order; an object
            // holding neither XML nor other content is skipped without a log entry.
            List<ContentObject> contentObjectList = edxlMsg.getContent().getContentObject();

            for (ContentObject contObj : contentObjectList) {
                if (contObj.getContentXML() != null) {
                    CISXMLContent payload = new CISXMLContent();
                    // Undoes the entity escaping of the embedded XML, matching the unescaping
                    // applied when sending.
                    payload.setEmbeddedXMLContent(StringEscapeUtils.unescapeXml(contObj.getContentXML().getEmbeddedXMLContent()));
                    payload.setKeyXMLContent(contObj.getContentXML().getKeyXMLContent());

                    // Translation needs the flag, the handler and a loaded organisation; the
                    // translated payload replaces the original, and in any other case the payload
                    // passes through untouched.
                    if (doTranslation) {
                        if (translHandler != null) {
                            if (organisation != null) {
                                payload = translHandler.translateXMLMessage(organisation.getOrganizationName(),
                                                                payload);
                            }
                        }
                    }

                    CallbackMessage msg = new CallbackMessageImpl(payload);
                    // The callback is looked up per content object; with none registered the
                    // message is logged and dropped, and no exception reaches the caller.
                    if (ConnectorCallbackHandlerImpl.getInstance().getCallback() != null) {
                        ConnectorCallbackHandlerImpl.getInstance().getCallback().msgReceived(msg);
                    } else {
                        log.error("No CISConnectorCallback registered, cannot forward the message!");
                    }
                } else {
                    if (contObj.getOtherContent() != null) {
                        CISOtherContent payload = new CISOtherContent();
                        payload.setContentData(contObj.getOtherContent().getContentData());
                        payload.setDigest(contObj.getOtherContent().getDigest());
                        payload.setMimeType(contObj.getOtherContent().getMimeType());
                        payload.setSize(contObj.getOtherContent().getSize());
                        payload.setUri(contObj.getOtherContent().getUri());

                        CallbackMessage msg = new CallbackMessageImpl(payload);
                        // Same lookup and drop rule as for XML content.
                        if (ConnectorCallbackHandlerImpl.getInstance().getCallback() != null) {
                            ConnectorCallbackHandlerImpl.getInstance().getCallback().msgReceived(msg);
                        } else {
                            log.error("No CISConnectorCallback registered, cannot forward the message!");
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for null or unparsable input, which the caller treats as a signal to use its
     * default date.
     */
    private Date parseFromDateString (String date) {
        
        Date newDate = null;
        if (date != null) {
            DateFormat dateFormat;
            try {
                // The date and time with its offset, as written in the envelope, e.g.
                // "2026-12-17T10:15:00+01:00".
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
                newDate = dateFormat.parse(date);
            } catch (ParseException e) {
                log.error("Could not generate Date for EDXL DE message");
            }
        }        
        return newDate;
    }
    
    @Override
    public AdaptorConfiguration getAdaptorConfiguration() {
        log.info("--> getAdaptorConfiguration");
        log.info("getAdaptorConfiguration -->");
        return adaptorConfiguration;
    }

    @Override
    public List<Cgor> getCgorList() throws CISCommunicationException {
        log.info("--> getCgorList");

        // The empty list is replaced by the handler's result, which is returned unchanged.
        List<Cgor> cgors = new ArrayList<Cgor>();

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        cgors = pubSubHandler.getCgorList();

        log.info("getCgorList -->");
        return cgors;
    }

    @Override
    public void openCgor(String cgorName, String organisation) throws CISCommunicationException {
        log.info("--> openCgor: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // The organisation name is passed straight through; no check against the loaded
        // organisation is made here.
        pubSubHandler.openCgor(cgorName, organisation);

        log.info("openCgor -->");
    }

    @Override
    public void closeCgor(String cgorName) throws CISCommunicationException {
        log.info("--> closeCgor: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Closing goes by name only, with no organisation argument.
        pubSubHandler.closeCgor(cgorName);

        log.info("closeCgor -->");
    }

    @Override
    public Cgor getInfoOfCGOR(String cgorName) throws CISCommunicationException {
        log.info("--> getInfoOfCGOR: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Whatever the handler returns, null included, is passed back unchanged.
        Cgor cgor = pubSubHandler.getInfoOfCGOR(cgorName);

        log.info("getInfoOfCGOR -->");
        return cgor;
    }

    @Override
    public List<Organisation> getCGORInvitations(String cgorName) throws CISCommunicationException {
        log.info("--> getCGORInvitations: " + cgorName);

        // The initial empty list is discarded; callers get exactly the handler's list.
        List<Organisation> organisationList = new ArrayList<Organisation>();

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        organisationList = pubSubHandler.getCGORInvitations(cgorName);

        log.info("getCGORInvitations -->");
        return organisationList;
    }

    @Override
    public List<CgorInvitation> getOrganisationInvitations(String organisation) throws CISCommunicationException {
        log.info("--> getOrganisationInvitations: " + organisation);

        // As in the methods above, this placeholder only holds until the handler's answer replaces
        // it.
        List<CgorInvitation> cgorInvitationList = new ArrayList<CgorInvitation>();

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        cgorInvitationList = pubSubHandler.getOrganisationInvitations(organisation);

        log.info("getOrganisationInvitations -->");
        return cgorInvitationList;
    }

    @Override
    public void sendInvitationResponse(String organisation, String cgorName, boolean accept) throws CISCommunicationException {
        log.info("--> sendInvitationResponse: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // The accept flag tells the handler whether the invitation to the named CGOR is taken or
        // declined.
        pubSubHandler.sendInvitationResponse(organisation, cgorName, accept);

        log.info("sendInvitationResponse -->");
    }

    @Override
    public void inviteInCGOR(String cgorName, String organisation) throws CISCommunicationException {
        log.info("--> inviteInCGOR: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Invites the named organisation into the CGOR; the answer later arrives through
        // sendInvitationResponse on the invited side.
        pubSubHandler.inviteInCGOR(cgorName, organisation);

        log.info("inviteInCGOR -->");

    }

    @Override
    public void addParticipantInCGOR(String cgorName, String organisation) throws CISCommunicationException {
        log.info("--> addParticipantInCGOR: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Adds the participant directly, without going through an invitation.
        pubSubHandler.addParticipantInCGOR(cgorName, organisation);

        log.info("addParticipantInCGOR -->");
    }

    @Override
    public void removeParticipantFromCGOR(String cgorName, String organisation) throws CISCommunicationException {
        log.info("--> removeParticipantFromCGOR: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        pubSubHandler.removeParticipantFromCGOR(cgorName, organisation);

        log.info("removeParticipantFromCGOR -->");
    }

    @Override
    public List<Participant> getParticipantsFromCGOR(String cgorName) throws CISCommunicationException {
        log.info("--> getParticipantsFromCGOR: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // The handler's list is returned unchanged, with no copy or filtering.
        List<Participant> participants = pubSubHandler.getParticipantsFromCGOR(cgorName);

        log.info("getParticipantsFromCGOR -->");
        return participants;
    }

    @Override
    public Participant getParticipantFromCGOR(String cgorName, String participant) throws CISCommunicationException {
        log.info("--> getParticipantFromCGOR: " + cgorName);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Looks up one participant by name within the CGOR; the result is returned without a null
        // check.
        Participant participants = pubSubHandler.getParticipantFromCGOR(cgorName, participant);

        log.info("getParticipantFromCGOR -->");

        return participants;
    }

    @Override
    public List<Organisation> getOrganisationList() throws CISCommunicationException {
        log.info("--> getOrganisationList");

        List<Organisation> organisationList = new ArrayList<Organisation>();

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Lists all organisations known to the handler, not only the one this instance loaded.
        organisationList = pubSubHandler.getOrganisationList();

        log.info("getOrganisationList -->");
        return organisationList;
    }

    @Override
    public void createOrganisation(String name) throws CISCommunicationException {
        log.info("--> createOrganisation: " + name);

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Creation goes to the handler only; the organisation field and adaptor configuration of
        // this instance stay unchanged.
        pubSubHandler.createOrganisation(name);

        log.info("createOrganisation -->");
    }

    @Override
    public Organisation getOrganisationByName(String name) throws CISCommunicationException {
        log.info("--> getOrganisationByName: " + name);

        Organisation organisation = null;

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // Also called during construction, where it is the call that first creates the
        // PubSubHandler.
        organisation = pubSubHandler.getOrganisationByName(name);

        log.info("getOrganisationByName -->");
        return organisation;
    }
    
    /**
     * Not part of the CISCore interface; the constructor calls it to fill cgorList for the loaded
     * organisation.
     */
    public List<Cgor> getCgorsForOrganisation(String name) throws CISCommunicationException {
        log.info("--> getOrganisationByName: " + name);

        List<Cgor> cgors = new ArrayList<Cgor>();

        if (pubSubHandler == null)
            pubSubHandler = new PubSubHandlerImpl();

        // The handler's list replaces the placeholder and is returned as is.
        cgors = pubSubHandler.getCgorsForOrganisation(name);
        
        log.info("getOrganisationByName -->");
        return cgors;
    }
}
