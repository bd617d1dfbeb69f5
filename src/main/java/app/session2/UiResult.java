/*
 * A Serializable base type for UI results, with no members; SuccessResult extends it.
 */
package app.session2;

import java.io.Serializable;

public abstract class UiResult implements Serializable {


}
