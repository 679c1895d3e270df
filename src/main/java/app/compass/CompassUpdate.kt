package app.compass

/**
 * One compass reading for the Qibla screen: the rose's rotation, the Qibla direction relative to
 * the phone, both in degrees, and whether the phone points at the Qibla.
 */
data class CompassUpdate(val rotation: Float, val qiblaAngle: Float, val aligned: Boolean)
