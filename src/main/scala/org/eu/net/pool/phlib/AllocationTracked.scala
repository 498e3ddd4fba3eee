package org.eu.net.pool.phlib

// Mixed into items and blocks, so a registry can tell where each entry was created.
trait AllocationTracked {
  private[phlib] val phlib$createdAt: Exception
}
