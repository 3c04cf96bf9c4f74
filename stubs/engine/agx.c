/*
 * Stand-in for the native engine (agx package): not the engine, a plain C replacement. This file
 * holds agx.Referenced's reference counting, which works on any object with the common header, and
 * the Matrix3x3 math, computed for real on row-major arrays (element i*3+j).
 */
#include "stub.h"

REFCOUNT(Java_agx_agxSWIGJNI_Referenced)
