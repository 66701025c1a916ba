package co.dalmelor.ott.exception

/**
 * Thrown when a device id is not on the subscriber's list of devices.
 */
class DeviceNotFoundException : NoSuchElementException("Device not found")
