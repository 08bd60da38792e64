/* Stand-in for libbhBodyCompositionTwoLegs50khz (com.zenretor.bhbodycompositiontwolegs.
 * BhBodyComposition): the same fields and figures as bhBodyComposition.c; here the impedance field
 * is a float. */
#define BH_FN(n) Java_com_zenretor_bhbodycompositiontwolegs_BhBodyComposition_##n
#define BH_Z_SIG "F"
#define BH_Z_GET(env, o, f) (double) (*env)->GetFloatField(env, o, f)
#define BH_VERSION "bhBodyCompositionTwoLegs50khz stand-in 1.0"
#include "bhBodyComposition.c"
