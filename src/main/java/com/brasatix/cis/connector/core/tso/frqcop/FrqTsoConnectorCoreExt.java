/*
 * Converts an incoming EMSI XML message into the EmsiObject model and passes the result to the
 * callback registered under "TSO". msgReceived parses the string with a Jackson XmlMapper.
 * convertEMSI then copies the context, origin, event (with its etype lists and egeo positions) and
 * resources (with their rtypes and rgeo positions) into new model objects. Along the way it cuts a
 * leading slash from coded values through cutPrecedingSlash, maps codes to enum constants, parses
 * timestamps and numbers, and builds geometry text such as POINT(lon lat) from the coordinates.
 * Each child object gets a back-reference to its parent, so the graph can be walked in both
 * directions. notify only logs.
 */
package com.brasatix.cis.connector.core.tso.frqcop;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.dataformat.xml.jaxb.XmlJaxbAnnotationIntrospector;
import com.brasatix.cis.connector.callback.AppCallbackHandlerImpl;
import com.brasatix.cis.connector.utilities.StringParser;
import com.brasatix.cis.core.edxlde.parameters.DEParameters;
import com.brasatix.cis.emsi.EMSI;
import com.brasatix.cis.emsi.event.egeo.Egeo;
import com.brasatix.cis.emsi.event.etype.actor.Actor;
import com.brasatix.cis.emsi.event.etype.category.Category;
import com.brasatix.cis.emsi.event.etype.loctype.Loctype;
import com.brasatix.cis.emsi.position.address.Address;
import com.brasatix.cis.emsi.position.coord.Coord;
import com.brasatix.cis.emsi.resource.Resource;
import com.brasatix.cis.emsi.resource.rgeo.RGeo;
import com.brasatix.cis.emsi.resource.rtype.RType;
import com.brasatix.cis.emsi.resource.rtype.capabilities.Capabilities;
import com.brasatix.cis.emsi.resource.rtype.charact.Characteristics;
import com.brasatix.cridima.model.ressource.emisobject.EmsiObject;
import com.brasatix.cridima.model.ressource.emisobject.context.EmsiContext;
import com.brasatix.cridima.model.ressource.emisobject.context.EmsiOrigin;
import com.brasatix.cridima.model.ressource.emisobject.event.EmsiETypeActor;
import com.brasatix.cridima.model.ressource.emisobject.event.EmsiETypeCategory;
import com.brasatix.cridima.model.ressource.emisobject.event.EmsiETypeLocType;
import com.brasatix.cridima.model.ressource.emisobject.event.EmsiEtype;
import com.brasatix.cridima.model.ressource.emisobject.event.EmsiEvent;
import com.brasatix.cridima.model.ressource.emisobject.event.Emsiegeo;
import com.brasatix.cridima.model.ressource.emisobject.position.EmsiCoord;
import com.brasatix.cridima.model.ressource.emisobject.position.EmsiPosition;
import com.brasatix.cridima.model.ressource.emisobject.position.EmsiPositionAddress;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRTypeCapability;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRTypeCharacteristics;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiResource;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRgeo;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRgeoCoord;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRgeoPosition;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRgeoPositionAddress;
import com.brasatix.cridima.model.ressource.emisobject.resource.EmsiRtype;

import java.io.InvalidObjectException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

public class FrqTsoConnectorCoreExt {

  /**
   * Logger named after the runtime class; it takes the trace message, the parse error and the date
   * warnings below.
   */
  private Logger log = Logger.getLogger(getClass());

  /**
   * Logs the call and does nothing else; msg, deParameters and dontEnvelope are not read.
   */
  public void notify(Object msg, Map<DEParameters, String> deParameters, boolean dontEnvelope)
      throws InvalidObjectException {
    log.info("notify");
  }

  /**
   * Parses msg as an EMSI document and forwards the converted object to the "TSO" callback. A
   * parse failure is logged and printed but not rethrown, so emsi stays null, convertEMSI returns
   * null and the callback is still called, with null.
   */
  public void msgReceived(String msg) throws InvalidObjectException {
    log.info("--> messageReceived");

    JacksonXmlModule module = new JacksonXmlModule();
    // With wrapping off, a repeated element maps straight onto an array or list field without
    // needing an enclosing wrapper element.
    module.setDefaultUseWrapper(false);
    XmlMapper xmlMapper = new XmlMapper(module);
    // Elements that have no matching property on the EMSI classes are skipped instead of failing
    // the whole parse.
    xmlMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    xmlMapper.getSerializationConfig().with(new XmlJaxbAnnotationIntrospector(xmlMapper.getTypeFactory()));

    EMSI emsi = null;
    try {
      emsi = xmlMapper.readValue(msg, EMSI.class);
      System.out.println(emsi);
    } catch (Exception e) {
      log.error("Error parsing the EMSI String!", e);
      e.printStackTrace();
    }
    // An exception thrown inside convertEMSI, such as from an unknown enum name or a non-numeric
    // value, is not caught here, so msgReceived exits before the callback is reached.
    AppCallbackHandlerImpl.getInstance().getCallback("TSO").msgReceived(convertEMSI(emsi));
  }

  /**
   * Builds the EmsiObject graph by hand and returns null for null input. Coded values go through
   * cutPrecedingSlash and then valueOf, so a code with no matching constant throws
   * IllegalArgumentException. A date that cannot be parsed only logs a warning and leaves its
   * field unset, while a number that cannot be parsed throws NumberFormatException.
   */
  private EmsiObject convertEMSI(EMSI emsi) {
    // A new formatter is made on every call because SimpleDateFormat is not thread-safe. XXX accepts
    // "Z" or an offset with its minutes such as "+05:30", e.g. "2015-03-10T14:30:00+01:00".
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
    EmsiObject copEmsi = null;
    if (emsi != null) {
      copEmsi = new EmsiObject();
      // The id is a fresh random UUID for each conversion and is not taken from the message, so
      // converting the same message twice gives two different ids.
      copEmsi.setId(UUID.randomUUID().toString());
      EmsiContext copContext = new EmsiContext();
      copContext.setId(emsi.getContext().getId());
      // Mode and message type are converted without a check; the optional level, security class
      // and urgency codes below are guarded and stay unset when absent.
      copContext.setMode(EmsiContext.modeEnum.valueOf(cutPrecedingSlash(emsi.getContext()
          .getMode())));
      try {
        // A null creation value is covered too: the exception from parse is caught, a warning is
        // logged and creation stays unset.
        copContext.setCreation(new Timestamp(dateFormat.parse(emsi.getContext()
            .getCreation()).getTime()));
      } catch (Exception e) {
        log.warn("Problem parsing the Sent parameter!");
      }
      copContext.setMsgType(EmsiContext.msgTypeEnum.valueOf(cutPrecedingSlash(emsi
          .getContext()
          .getMsgtype())));
      if (emsi.getContext().getLevel() != null) {
        copContext.setLevel(EmsiContext.LevelEnum.valueOf(cutPrecedingSlash(emsi.getContext()
            .getLevel())));
      }
      if (emsi.getContext().getSeclas() != null) {
        copContext.setSeclass(EmsiContext.SeclassEnum.valueOf(cutPrecedingSlash(emsi.getContext()
            .getSeclas())));
      }
      if (emsi.getContext().getUrgency() != null) {
        copContext.setUrgency(EmsiContext.UrgencyEnum.valueOf(cutPrecedingSlash(emsi.getContext()
            .getUrgency())));
      }
      copContext.setFreetext(emsi.getContext().getFreetext());
      // The context must be attached here, before the origin block, because that block reads it
      // back through copEmsi.getContext().
      copEmsi.setContext(copContext);

      if (emsi.getContext().getOrigin() != null) {
        EmsiOrigin copOrigin = new EmsiOrigin();
        copOrigin.setId(emsi.getContext().getOrigin().getOrg_id());
        copOrigin.setName(emsi.getContext().getOrigin().getName());
        copOrigin.setUser_Id(emsi.getContext().getOrigin().getUser_id());
        // Origin and context reference each other, so the pair can be navigated from either side.
        copOrigin.setContext(copEmsi.getContext());
        copEmsi.getContext().setOrigin(copOrigin);
      }
      if (emsi.getEvent() != null) {
        EmsiEvent copEvent = new EmsiEvent();
        copEvent.setId(emsi.getEvent().getId());
        copEvent.setName(emsi.getEvent().getName());
        copEvent.setMain_Event_Id(emsi.getEvent().getMain_event_id());
        if (emsi.getEvent().getSource() != null) {
          copEvent.setSource(EmsiEvent.SourceEnum.valueOf(cutPrecedingSlash(emsi.getEvent()
              .getSource())));
        }
        if (emsi.getEvent().getScale() != null) {
          // Scale and certainty are parsed as integers: "3" becomes 3, while non-numeric text
          // throws NumberFormatException, which nothing here catches.
          copEvent.setScale(Integer.valueOf(emsi.getEvent().getScale()));
        }
        if (emsi.getEvent().getCertainty() != null) {
          copEvent.setCertainty(Integer.valueOf(emsi.getEvent().getCertainty()));
        }
        try {
          // Each of the three event times is parsed in its own try block, so one missing or
          // malformed date does not stop the others from being set.
          copEvent.setDecl_Datime(new Timestamp(dateFormat.parse(emsi.getEvent().getDecl_datime())
              .getTime()));
        } catch (Exception e) {
          log.warn("Problem parsing the Sent parameter!");
        }
        try {
          copEvent.setOcc_Datime(new Timestamp(dateFormat.parse(emsi.getEvent().getOcc_datime())
              .getTime()));
        } catch (Exception e) {
          log.warn("Problem parsing the Sent parameter!");
        }
        try {
          copEvent.setObs_Datime(new Timestamp(dateFormat.parse(emsi.getEvent().getObs_datime())
              .getTime()));
        } catch (Exception e) {
          log.warn("Problem parsing the Sent parameter!");
        }
        if (emsi.getEvent().getStatus() != null) {
          copEvent.setStatus(EmsiEvent.StatusEnum.valueOf(cutPrecedingSlash(emsi.getEvent()
              .getStatus())));
        }
        if (emsi.getEvent().getRisk_assessmnt() != null) {
          copEvent.setRisk_Assessmnt(EmsiEvent.RiskEnum.valueOf(cutPrecedingSlash(emsi.getEvent()
              .getRisk_assessmnt())));
        }
        if (emsi.getEvent().getCause() != null) {
          copEvent.setCause(EmsiEvent.CauseEnum.valueOf(cutPrecedingSlash(emsi.getEvent()
              .getCause())));
        }
        copEvent.setFreetext(emsi.getEvent().getFreetext());
        if (emsi.getEvent().getEtype() != null) {
          EmsiEtype copEType = new EmsiEtype();
          // Env is copied as plain text after the slash cut and is not mapped to an enum.
          copEType.setEnv(cutPrecedingSlash(emsi.getEvent().getEtype().getEnv()));
          if (emsi.getEvent().getEtype().getActor() != null) {
            ArrayList<EmsiETypeActor> actorList = new ArrayList<>();
            for (Actor actor : emsi.getEvent().getEtype().getActor()) {
              EmsiETypeActor copActor = new EmsiETypeActor();
              copActor.setActor(cutPrecedingSlash(actor.getActor()));
              // Every actor, category and loc-type entry gets a back-reference to the same
              // copEType; the etype and the event are then linked both ways below.
              copActor.setEtype(copEType);
              actorList.add(copActor);
            }
            copEType.setActor(actorList);
          }
          if (emsi.getEvent().getEtype().getCategory() != null) {
            ArrayList<EmsiETypeCategory> categoryList = new ArrayList<>();
            for (Category category : emsi.getEvent().getEtype().getCategory()) {
              EmsiETypeCategory copCategory = new EmsiETypeCategory();
              copCategory.setCategory(cutPrecedingSlash(category.getCategory()));
              copCategory.setEtype(copEType);
              categoryList.add(copCategory);
            }
            copEType.setCategory(categoryList);
          }
          if (emsi.getEvent().getEtype().getLoctype() != null) {
            ArrayList<EmsiETypeLocType> loctypeList = new ArrayList<>();
            for (Loctype loctype : emsi.getEvent().getEtype().getLoctype()) {
              EmsiETypeLocType copLoctype = new EmsiETypeLocType();
              copLoctype.setLocType(cutPrecedingSlash(loctype.getLoctype()));
              copLoctype.setEtype(copEType);
              loctypeList.add(copLoctype);
            }
            copEType.setLocType(loctypeList);
          }

          copEType.setEvent(copEvent);
          copEvent.setEtype(copEType);
        }
        // The event is attached before the egeo loop because each egeo reads it back through
        // copEmsi.getEvent().
        copEmsi.setEvent(copEvent);

        Egeo[] egeoList = emsi.getEvent().getEgeo();
        // The list is attached only when the message carries an egeo array; otherwise the event's
        // egeo stays unset rather than empty.
        List<Emsiegeo> copEgeoList = new ArrayList<>();
        if (egeoList != null) {
          for (int i = 0; i < egeoList.length; i++) {
            Emsiegeo copEgeo = new Emsiegeo();
            try {
              // A missing or malformed datetime only logs a warning; the egeo is still built and
              // added to the list.
              copEgeo.setDatime(new Timestamp(dateFormat.parse(egeoList[i].getDatetime())
                  .getTime()));
            } catch (Exception e) {
              log.warn("Problem parsing the Sent parameter!");
            }
            copEgeo.setType(cutPrecedingSlash(egeoList[i].getType()));
            copEgeo.setFreetext(egeoList[i].getFreetext());
            copEgeo.setId(egeoList[i].getId());
            if (egeoList[i].getStatus() != null) {
              copEgeo.setStatus(Emsiegeo.EGeoStatusEnum.valueOf(cutPrecedingSlash(egeoList[i]
                  .getStatus())));
            }

            EmsiPosition copPosition = new EmsiPosition();
            // getPosition() is called without a null check, so each egeo must carry a position.
            copPosition.setId(egeoList[i].getPosition().getLoc_id());
            copPosition.setName(egeoList[i].getPosition().getName());
            copPosition.setType(egeoList[i].getPosition().getType());
            copPosition.setCoordsys(egeoList[i].getPosition().getCoordsys());
            if (egeoList[i].getPosition().getAddress() != null) {
              ArrayList<EmsiPositionAddress> copAddressList = new ArrayList<>();
              for (Address address : egeoList[i].getPosition().getAddress()) {
                EmsiPositionAddress copAddress = new EmsiPositionAddress();
                copAddress.setAddress(address.getAddress());
                copAddressList.add(copAddress);
              }
              copPosition.setAddress(copAddressList);
            }

            if (copPosition.getType() != null) {
              // This check reads the type stored on copPosition; the text is built from the type
              // with its leading slash cut.
              String posGeom = cutPrecedingSlash(egeoList[i].getPosition().getType());
              // Geometry text is built as a prefix followed by "lon lat," for each coordinate. For
              // type "/POINT" with lat "48.1" and lon "11.5", the text becomes "POINT(", then
              // "POINT(11.5 48.1,"; the trailing comma is then dropped and ")" appended, giving
              // "POINT(11.5 48.1)".
              if (posGeom.equalsIgnoreCase("POINT")) {
                posGeom = posGeom + "(";
              } else if (posGeom.equalsIgnoreCase("POLYGON")) {
                // Two coordinates with lon 1 and lat 2, then lon 3 and lat 4, end as "POLYGON((1.0
                // 2.0,3.0 4.0))". Any other type keeps its bare name with no brackets.
                posGeom = posGeom + "((";
              }
              Coord[] coordList = egeoList[i].getPosition().getCoord();
              List<EmsiCoord> copCoordList = new ArrayList<>();
              if (coordList != null) {
                // Lat, lon and height are each parsed only when present; a value that is not a
                // number throws NumberFormatException.
                for (int a = 0; a < coordList.length; a++) {
                  EmsiCoord copCoord = new EmsiCoord();
                  if (coordList[a].getLat() != null) {
                    copCoord.setLat(Double.parseDouble(coordList[a].getLat()));
                  }
                  if (coordList[a].getLon() != null) {
                    copCoord.setLon(Double.parseDouble(coordList[a].getLon()));
                  }
                  if (coordList[a].getHeight() != null) {
                    copCoord.setHeight(Double.parseDouble(coordList[a].getHeight()));
                  }
                  copCoord.setPosition(copPosition);
                  copCoordList.add(copCoord);
                  // Only lon and lat go into the geometry text; height is kept on the coordinate
                  // but left out of the text.
                  posGeom = posGeom + copCoord.getLon() + " " + copCoord.getLat() + ",";
                }
              }
              // A position without coordinates has no comma to drop.
              if (posGeom.endsWith(",")) {
                posGeom = posGeom.substring(0, posGeom.length() - 1); // sort out the last comma
              }
              // The closing brackets are chosen by a case-sensitive search of the built text for
              // POINT or POLYGON.
              if (posGeom.indexOf("POINT") != -1) {
                posGeom = posGeom + ")";
              } else if (posGeom.indexOf("POLYGON") != -1) {
                posGeom = posGeom + "))";
              }
              // Geometry and coordinate list are set only when the position has a type; a position
              // without a type keeps neither.
              copPosition.setGeometry(posGeom);
              copPosition.setCoord(copCoordList);
            }
            // Egeo, position and event are linked both ways before the egeo joins the list.
            copPosition.setEgeo(copEgeo);
            copEgeo.setEvent(copEmsi.getEvent());
            copEgeo.setPosition(copPosition);
            copEgeoList.add(copEgeo);
          }
          copEmsi.getEvent().setEgeo(copEgeoList);
        }
      }

      if (emsi.getResource() != null) {
        List<EmsiResource> resourceList = new ArrayList<>();
        // Each resource is converted on its own and gets its own rtype and rgeo lists.
        for (Resource resource : emsi.getResource()) {
          EmsiResource copResource = new EmsiResource();
          copResource.setId(resource.getId());
          copResource.setOrg_id(resource.getOrg_id());
          copResource.setName(resource.getName());
          copResource.setFreetext(resource.getFreetext());
          if (resource.getQuantity() != null) {
            // Quantity is parsed as a double, so "2" becomes 2.0; non-numeric text throws
            // NumberFormatException.
            copResource.setQuantity(Double.parseDouble(resource.getQuantity()));
          }
          copResource.setUm(resource.getUm());
          if (resource.getStatus() != null) {
            String status = cutPrecedingSlash(resource.getStatus());
            // Slashes inside the cut status are turned into underscores so that the text matches
            // the StatusEnum constant names, e.g. "/A/B" becomes "A_B".
            status = status.replaceAll("/", "_");
            copResource.setStatus(EmsiResource.StatusEnum.valueOf(status));
          }
          copResource.setNationality(resource.getNationality());
          if (resource.getRtype() != null) {
            List<EmsiRtype> rtypeList = new ArrayList<>();
            for (RType rtype : resource.getRtype()) {
              EmsiRtype copRtype = new EmsiRtype();
              // The resource class code is stored as text after the slash cut. Capabilities and
              // characteristics below are handled the same way, with each entry pointing back at
              // copRtype.
              copRtype.setRtypeclass(cutPrecedingSlash(rtype.getrClass()));
              if (rtype.getCapabilities() != null) {
                List<EmsiRTypeCapability> capList = new ArrayList<>();
                for (Capabilities capab : rtype.getCapabilities()) {
                  EmsiRTypeCapability copCapab = new EmsiRTypeCapability();
                  copCapab.setCapability(cutPrecedingSlash(capab.getCapabilities()));
                  copCapab.setRtype(copRtype);
                  capList.add(copCapab);
                }
                copRtype.setCapability(capList);
              }

              if (rtype.getCharacteristics() != null) {
                List<EmsiRTypeCharacteristics> charList = new ArrayList<>();
                for (Characteristics chara : rtype.getCharacteristics()) {
                  EmsiRTypeCharacteristics copChar = new EmsiRTypeCharacteristics();
                  copChar.setCharacteristics(cutPrecedingSlash(chara.getCharacteristics()));
                  copChar.setRtype(copRtype);
                  charList.add(copChar);
                }
                copRtype.setCharacteristics(charList);
              }
              copRtype.setResource(copResource);
              rtypeList.add(copRtype);
            }
            copResource.setRtype(rtypeList);
          }
          RGeo[] rgeoList = resource.getRgeo();
          // As with egeo, the list is attached only when the resource has an rgeo array; otherwise
          // rgeo stays unset.
          List<EmsiRgeo> copRgeoList = new ArrayList<>();
          if (rgeoList != null) {
            for (int i = 0; i < rgeoList.length; i++) {
              EmsiRgeo copRgeo = new EmsiRgeo();
              try {
                // A missing or malformed rgeo datetime logs a warning and leaves datime unset, but
                // the rgeo is still built.
                copRgeo.setDatime(new Timestamp(dateFormat.parse(rgeoList[i].getDaTime()).getTime()));
              } catch (Exception e) {
                log.warn("Problem parsing the Sent parameter!");
              }
              copRgeo.setType(cutPrecedingSlash(rgeoList[i].getType()));
              copRgeo.setFreetext(rgeoList[i].getFreetext());
              copRgeo.setId(rgeoList[i].getId());

              EmsiRgeoPosition copPosition = new EmsiRgeoPosition();
              copPosition.setId(rgeoList[i].getPosition().getLoc_id());
              copPosition.setName(rgeoList[i].getPosition().getName());
              // Unlike the egeo position, the stored type here is already slash-cut, so the
              // geometry prefix below can use it directly.
              copPosition.setType(cutPrecedingSlash(rgeoList[i].getPosition().getType()));
              copPosition.setCoordsys(rgeoList[i].getPosition().getCoordsys());
              if (rgeoList[i].getPosition().getAddress() != null) {
                ArrayList<EmsiRgeoPositionAddress> copAddressList = new ArrayList<>();
                for (Address address : rgeoList[i].getPosition().getAddress()) {
                  EmsiRgeoPositionAddress copAddress = new EmsiRgeoPositionAddress();
                  copAddress.setAddress(address.getAddress());
                  copAddressList.add(copAddress);
                }
                copPosition.setAddress(copAddressList);
              }

              // This checks the slash-cut type, which posGeom below starts from.
              if (copPosition.getType() != null) {
                String posGeom = copPosition.getType();
                // The same prefix, coordinate and bracket steps as for the egeo geometry apply
                // here; one point with lon 11.5 and lat 48.1 gives "POINT(11.5 48.1)".
                if (posGeom.equalsIgnoreCase("POINT")) {
                  posGeom = posGeom + "(";
                } else if (posGeom.equalsIgnoreCase("POLYGON")) {
                  posGeom = posGeom + "((";
                }
                Coord[] coordList = rgeoList[i].getPosition().getCoord();
                List<EmsiRgeoCoord> copCoordList = new ArrayList<>();
                if (coordList != null) {
                  for (int a = 0; a < coordList.length; a++) {
                    EmsiRgeoCoord copCoord = new EmsiRgeoCoord();
                    if (coordList[a].getLat() != null) {
                      copCoord.setLat(Double.parseDouble(coordList[a].getLat()));
                    }
                    if (coordList[a].getLon() != null) {
                      copCoord.setLon(Double.parseDouble(coordList[a].getLon()));
                    }
                    if (coordList[a].getHeight() != null) {
                      copCoord.setHeight(Double.parseDouble(coordList[a].getHeight()));
                    }
                    copCoord.setPosition(copPosition);
                    copCoordList.add(copCoord);
                    // Only lon and lat go into the text; height stays on the coordinate alone.
                    posGeom = posGeom + copCoord.getLon() + " " + copCoord.getLat() + ",";
                  }
                }
                // This drops the comma after the last coordinate pair, if there is one.
                if (posGeom.endsWith(",")) {
                  posGeom = posGeom.substring(0, posGeom.length() - 1); // sort out the last comma
                }
                if (posGeom.indexOf("POINT") != -1) {
                  posGeom = posGeom + ")";
                } else if (posGeom.indexOf("POLYGON") != -1) {
                  posGeom = posGeom + "))";
                }
                copPosition.setGeometry(posGeom);
                copPosition.setCoord(copCoordList);
              }
              // Rgeo, position and resource are linked both ways before the rgeo is added to the
              // list.
              copPosition.setRgeo(copRgeo);
              copRgeo.setResource(copResource);
              copRgeo.setPosition(copPosition);

              copRgeoList.add(copRgeo);
            }
            copResource.setRgeo(copRgeoList);
          }
          // Each resource points back at the top-level EmsiObject under construction, which the
          // caller receives from the return below.
          copResource.setTsoObject(copEmsi);
          resourceList.add(copResource);
        }
        copEmsi.setResource(resourceList);
      }
    }
    // The result is null only when emsi was null.
    return copEmsi;
  }

  /**
   * Null passes through as null; any other input is handed to StringParser, with "/" as the
   * characters to cut from the front.
   */
  private String cutPrecedingSlash(String input) {
    if (input != null) {
      return StringParser.cutOptionalPrecedingCharacters(input, "/");
    } else {
      return input;
    }
  }

}
