/*
 * Carries the values for posting a comment; parent_id is the only nullable field, so every other
 * value must be given when it is built.
 */
package com.obbelor.model.network.request

data class PostCommentRequest constructor(val content_id: String,
                                          val content_type: String,
                                          val content_language:String,
                                          val comment: String,
                                          val is_parent: Boolean,
                                          val author_id: String,
                                          val parent_id:String?)
