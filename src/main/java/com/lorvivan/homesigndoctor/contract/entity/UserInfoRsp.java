package com.lorvivan.homesigndoctor.contract.entity;

/**
 * Reply of the token request.
 * Entity is a non-static inner class, like DepartMentRsp.Entity: a new one is made through
 * an enclosing reply.
 */
public class UserInfoRsp extends BaseRsp {
    private Entity entity;

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public class Entity {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
