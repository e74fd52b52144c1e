"""Stand-in for the remote auto scaling service: JSON 1.1 over HTTP, kept in memory.
Usage: python3 stubs/autoscaling_service.py PORT (listens on 127.0.0.1:PORT)."""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

KEY = ('ServiceNamespace', 'ResourceId', 'ScalableDimension')
targets, policies, actions, activities = {}, {}, {}, []


class ServiceError(Exception):
    pass


def need(req, *names):
    for name in names:
        if name not in req:
            raise ServiceError('ValidationException', name + ' is required')
    return tuple(req[n] for n in names)


def held(store, k):
    if k not in store:
        raise ServiceError('ObjectNotFoundException', '/'.join(k) + ' not found')
    return k


def page(req, items, name):
    items = [i for i in items if i['ServiceNamespace'] == need(req, 'ServiceNamespace')[0]]
    start = int(req.get('NextToken', 0))
    end = start + req.get('MaxResults', 50)
    return {name: items[start:end], **({'NextToken': str(end)} if end < len(items) else {})}


def register(req):
    k = need(req, *KEY)
    t = targets[k] = {**targets.get(k, {}), **req}
    activities.append({**req, 'StatusCode': 'Successful', 'Description':
                       f"Setting min capacity to {t.get('MinCapacity')} and max capacity to {t.get('MaxCapacity')}"})


def put(store, req, name, out={}):
    held(targets, need(req, *KEY))
    store[need(req, *KEY, name)] = {**req, **out}
    return out


def delete(store, req, *name):
    del store[held(store, need(req, *KEY, *name))]


OPERATIONS = {
    'RegisterScalableTarget': register,
    'DescribeScalableTargets': lambda req: page(req, targets.values(), 'ScalableTargets'),
    'DeregisterScalableTarget': lambda req: delete(targets, req),
    'PutScalingPolicy': lambda req: put(policies, req, 'PolicyName', {'PolicyARN': 'arn:policy:' + '/'.join(need(req, *KEY, 'PolicyName'))}),
    'DescribeScalingPolicies': lambda req: page(req, policies.values(), 'ScalingPolicies'),
    'DeleteScalingPolicy': lambda req: delete(policies, req, 'PolicyName'),
    'PutScheduledAction': lambda req: put(actions, req, 'ScheduledActionName'),
    'DescribeScheduledActions': lambda req: page(req, actions.values(), 'ScheduledActions'),
    'DeleteScheduledAction': lambda req: delete(actions, req, 'ScheduledActionName'),
    'DescribeScalingActivities': lambda req: page(req, activities, 'ScalingActivities'),
}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        req = json.loads(self.rfile.read(int(self.headers['Content-Length'] or 0)) or b'{}')
        target = self.headers['X-Amz-Target'] or ''
        operation = target.rpartition('.')[2]
        try:
            if operation not in OPERATIONS:
                raise ServiceError('UnknownOperationException', target)
            status, out = 200, OPERATIONS[operation](req) or {}
        except ServiceError as e:
            status, out = 400, {'__type': e.args[0], 'message': e.args[1]}
        self.send_response(status)
        self.end_headers()
        self.wfile.write(json.dumps(out).encode())


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
