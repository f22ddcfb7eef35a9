/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package com.obbelor

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
