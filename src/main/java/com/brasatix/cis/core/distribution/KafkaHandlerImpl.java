/*
 * Bridges one Kafka topic to the pub/sub layer. A single shared instance publishes outgoing
 * strings to the topic. Each time a timer runs it, it polls the same topic and hands every
 * received value to the PubSubHandlerImpl given at creation. The constructor reads topic, host,
 * port and group id from PropertiesReader, falling back to the field defaults, and only then
 * builds the producer and the subscribed consumer. getInstance must therefore be called before
 * sendMessage or before scheduling run.
 */
package com.brasatix.cis.core.distribution;

import com.brasatix.cis.core.properties.PropertiesReader;
import com.brasatix.cis.core.pubsub.PubSubHandlerImpl;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Properties;
import java.util.TimerTask;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.log4j.Logger;

public class KafkaHandlerImpl extends TimerTask{
	// Logging
	private Logger log = Logger.getLogger(getClass());
	
	//saving instance variable
	private static KafkaHandlerImpl aMe = null;
	
	// Kafka variables
	private KafkaProducer<String, String> kafkaProducer = null;
	private KafkaConsumer<String, String> kafkaConsumer = null;
	
	// Kafka configuration
	private String topic = "DRIVER-TEST";
	/**
	 * Defaults, each replaced in the constructor when its property is present; a missing property
	 * keeps the value shown.
	 */
	private String host = "broker.example";
	private String port = "9092";
	private String groupId = "test";
	
	// receives the consumed messages
	private PubSubHandlerImpl pubSubHandler;
	
	// get instance of KafkaHandler
	public static synchronized KafkaHandlerImpl getInstance(PubSubHandlerImpl pubSubHandler) {
		// The instance is created lazily under the class lock. The first call connects both the
		// producer and the consumer; the handler of later calls is ignored.
		if (aMe == null) {
			aMe = new KafkaHandlerImpl(pubSubHandler);
		}
		return aMe;
	}
	
	// Constructor called for getInstance
	private KafkaHandlerImpl(PubSubHandlerImpl pubSubHandler) {
		this.pubSubHandler = pubSubHandler;
		// read configuration from properties
		PropertiesReader propReader = PropertiesReader.getInstance();
		String configTopic = propReader.getPropertie("distributor.kafka.topic");
		if(configTopic != null) {
			this.topic = configTopic;
		}
		String configHost = propReader.getPropertie("distributor.kafka.host");
		if(configHost != null) {
			this.host = configHost;
		}
		String configPort = propReader.getPropertie("distributor.kafka.port");
		if(configPort != null) {
			this.port = configPort;
		}
		String configGroupId = propReader.getPropertie("distributor.kafka.groupId");
		if(configGroupId != null) {
			this.groupId = configGroupId;
		}
		
		// Both clients are built only after all four settings are resolved, since they read host,
		// port, groupId and topic from the fields.
		initKafkaProducer();
		initKafkaConsumer();
	}
	
	private void initKafkaProducer() {
		// Initialize Kafka Producer
		Properties props = new Properties();
		// Host and port are joined by a colon, so the default port gives "<host>:9092".
		props.put("bootstrap.servers", host+":"+port);
		// acks=all makes the leader wait for all in-sync replicas before acknowledging; with
		// retries=0 a failed send is not resent.
		props.put("acks", "all");
		props.put("retries", 0);
		props.put("batch.size", 16384);
		props.put("linger.ms", 1);
		props.put("buffer.memory", 33554432);
		props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
		props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
		this.kafkaProducer = new KafkaProducer<String, String>(props);
	}
	
	private void initKafkaConsumer() {
		// Initialize Kafka Consumer
		Properties consumerProps = new Properties();
		consumerProps.put("bootstrap.servers", host+":"+port);
		consumerProps.put("group.id", groupId);
		// Auto-commit is off, so the group's committed offsets move only through the commitSync
		// calls in run.
		consumerProps.put("enable.auto.commit", false);
		consumerProps.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		consumerProps.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		
		this.kafkaConsumer = new KafkaConsumer<String, String>(consumerProps);
		
		// subscribe to preconfigured topic
		this.kafkaConsumer.subscribe(Arrays.asList( this.topic));
	}
	
	public String getDistributorHost() {
		return this.host;
	}

	public int getDistributorPort() {
		// Throws NumberFormatException if the configured port is not a decimal integer.
		return Integer.parseInt(this.port);
	}

	// Method to send messages to previous configured topic
	public void sendMessage(String msg) {
		log.info("SENDING MESSAGE: " + msg);
		ProducerRecord<String, String> producerRecord = new ProducerRecord<String, String>(this.topic, msg);
		// send is asynchronous and its Future is discarded, so this returns before the broker
		// acknowledges, and a delivery failure is not reported here.
		this.kafkaProducer.send(producerRecord);
	}

	/**
	 * Each run blocks for up to 1500 ms in poll and then processes whatever batch arrived,
	 * possibly none.
	 */
	@Override
	public void run() {
		// poll messages
		ConsumerRecords<String, String> records = this.kafkaConsumer.poll(1500);

		for (Iterator<ConsumerRecord<String, String>> iterator = records.iterator(); iterator.hasNext();) {
			ConsumerRecord<String, String> record = iterator.next();

			// A failure in one message is logged and does not stop the remaining records of the
			// batch.
			try {
				// handle message
				log.info("PROCESSING MESSAGE: " + record.value());
				this.pubSubHandler.receiveMessage(record.value());
			} catch (Exception e) {
				log.error("Error passing entry to pubsubhandler", e);
			}			
			// commit offset of record, also when handling failed
			this.kafkaConsumer.commitSync();
		}
	}
}
