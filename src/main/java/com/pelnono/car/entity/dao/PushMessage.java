package com.pelnono.car.entity.dao;

/**
 * Payload slot of a Message that no screen reads; it is kept in the message table as JSON text
 * through PushMessageConvert. It declares no fields, so whatever the payload held is not kept.
 */
public class PushMessage {
}
