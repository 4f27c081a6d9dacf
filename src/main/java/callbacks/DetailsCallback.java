/*
 * Declares a callback whose payload type is fixed to DetailsPayload, adding no methods of its own.
 */
package callbacks;

import base.TypedCallback;
import details.DetailsPayload;

public interface DetailsCallback extends TypedCallback<DetailsPayload> {
}
