/*
 * Wraps one Repository, rejecting null at construction, and exposes it through a final public
 * field.
 */
package app.usecases;

import kotlin.jvm.internal.Intrinsics;
import app.repository.Repository;

public final class RepositoryHolder {
    public final Repository repository;

    public RepositoryHolder(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
